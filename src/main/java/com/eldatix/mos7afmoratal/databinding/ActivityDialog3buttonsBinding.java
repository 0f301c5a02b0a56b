/*
 * Holds final references to the title and message labels and the three buttons of a three-button
 * dialog layout. They are set once, from the view array that the Impl subclass builds, and the
 * layout declares no variables.
 */
package com.eldatix.mos7afmoratal.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDialog3buttonsBinding extends ViewDataBinding {
  public final Button btnBuy;
  public final Button btnClose;
  public final Button btnRestore;
  public final TextView lblMaessage;
  public final TextView lblTitle;

  /**
   * The parameters are in name order, not layout order, so callers must match each view to its
   * parameter by name.
   */
  protected ActivityDialog3buttonsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnBuy, Button btnClose, Button btnRestore, TextView lblMaessage, TextView lblTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.btnClose = btnClose;
    this.btnRestore = btnRestore;
    this.lblMaessage = lblMaessage;
    this.lblTitle = lblTitle;
  }
}
