/*
 * Holds the drawer's sura list view, passed in once by the constructor and final afterwards.
 */
package com.eldatix.mos7afmoratal.databinding;

import android.view.View;
import android.widget.ListView;
import androidx.databinding.ViewDataBinding;

public abstract class RightDrawerBinding extends ViewDataBinding {
  public final ListView lsSura;

  protected RightDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount, ListView lsSura) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lsSura = lsSura;
  }
}
