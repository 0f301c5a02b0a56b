/*
 * Binds an inflated download dialog. mapBindings fills a four-slot array, with slot 0 holding the
 * root and slots 1 to 3 holding the id'd views. The private constructor casts each slot into its
 * base field. The binding lifecycle methods are empty because the layout has no variables.
 */
package com.eldatix.mos7afmoratal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.eldatix.mos7afmoratal.R;

public class ActivityDownloadDialogBindingImpl extends ActivityDownloadDialogBinding {
  /**
   * The sura-name label maps to slot 1, the progress bar to slot 2 and the second label to slot 3.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.lbl_suraname, 1);
    sViewsWithIds.put(R.id.progress_bar, 2);
    sViewsWithIds.put(R.id.lbl_tabagain, 3);
  }

  public ActivityDownloadDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots are the root plus three ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ActivityDownloadDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is cast to LinearLayout, so the layout's root must be a LinearLayout or this cast
    // throws. The progress bar is slot 2, passed last.
    super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[3], (ProgressBar) bindings[2]);
    setRootTag(root);
  }

  protected void executeBindings() {}

  public boolean hasPendingBindings() { return false; }

  public void invalidateAll() {}

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  public boolean setVariable(int variableId, Object value) { return false; }
}
