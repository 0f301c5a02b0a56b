/*
 * Holds final references to the close button and message label of an information dialog, assigned
 * once by the subclass constructor.
 */
package com.eldatix.mos7afmoratal.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDialogInformationBinding extends ViewDataBinding {
  public final Button btnClose;
  public final TextView lblMessage;

  protected ActivityDialogInformationBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnClose, TextView lblMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.lblMessage = lblMessage;
  }
}
