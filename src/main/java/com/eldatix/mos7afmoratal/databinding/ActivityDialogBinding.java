/*
 * Holds final references to the yes and no buttons and the message label of a two-choice dialog,
 * set once by the subclass constructor.
 */
package com.eldatix.mos7afmoratal.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDialogBinding extends ViewDataBinding {
  public final Button btnNo;
  public final Button btnYes;
  public final TextView lblMsg;

  /**
   * Parameters follow name order: btnNo, btnYes, then lblMsg.
   */
  protected ActivityDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnNo, Button btnYes, TextView lblMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.lblMsg = lblMsg;
  }
}
