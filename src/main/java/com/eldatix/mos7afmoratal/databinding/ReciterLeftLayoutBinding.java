/*
 * Holds the two views of a reciter row, a picture and a name label. The constructor sets both once
 * and they stay final, so a subclass must pass both views in.
 */
package com.eldatix.mos7afmoratal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ReciterLeftLayoutBinding extends ViewDataBinding {
  public final ImageView imgReciter;
  public final TextView lblReciterName;

  protected ReciterLeftLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgReciter, TextView lblReciterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgReciter = imgReciter;
    this.lblReciterName = lblReciterName;
  }
}
