/*
 * Holds final references to the root layout, two labels and the progress bar of a download dialog,
 * set once by the subclass constructor from the mapped view array.
 */
package com.eldatix.mos7afmoratal.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDownloadDialogBinding extends ViewDataBinding {
  /**
   * This is the layout root itself, not a child looked up by id.
   */
  public final LinearLayout dialogLayout;
  public final TextView lblSuraname;
  public final TextView lblTabagain;
  public final ProgressBar progressBar;

  /**
   * Parameters are in name order, which differs from the order of the views' slots.
   */
  protected ActivityDownloadDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout dialogLayout, TextView lblSuraname, TextView lblTabagain, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogLayout = dialogLayout;
    this.lblSuraname = lblSuraname;
    this.lblTabagain = lblTabagain;
    this.progressBar = progressBar;
  }
}
