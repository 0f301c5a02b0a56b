/*
 * Holds final references to the root layout and list of a drawer layout, set once by the subclass
 * constructor, whether the layout is inflated alone or through an include.
 */
package com.eldatix.mos7afmoratal.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import androidx.databinding.ViewDataBinding;

public abstract class LeftDrawerBinding extends ViewDataBinding {
  public final LinearLayout drawerbg;
  public final ListView lsReciter;

  /**
   * drawerbg receives the layout root.
   */
  protected LeftDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout drawerbg, ListView lsReciter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerbg = drawerbg;
    this.lsReciter = lsReciter;
  }
}
