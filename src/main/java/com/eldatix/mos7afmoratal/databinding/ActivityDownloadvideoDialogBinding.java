/*
 * Holds final references to the root layout and progress bar of a video download dialog, set once
 * by the subclass constructor.
 */
package com.eldatix.mos7afmoratal.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDownloadvideoDialogBinding extends ViewDataBinding {
  public final LinearLayout dialogLayout;
  public final ProgressBar progressBar;

  /**
   * dialogLayout receives the root view, not a view found by id.
   */
  protected ActivityDownloadvideoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout dialogLayout, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogLayout = dialogLayout;
    this.progressBar = progressBar;
  }
}
