/*
 * Binds an inflated video gallery screen. mapBindings fills a three-slot array with the grid in
 * slot 1 and the back button in slot 2. The private constructor casts them into base fields. There
 * are no variables, so the binding lifecycle methods do nothing.
 */
package com.eldatix.mos7afmoratal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import androidx.databinding.DataBindingComponent;
import com.eldatix.mos7afmoratal.R;

public class ActivityVideoGalleryBindingImpl extends ActivityVideoGalleryBinding {
  /**
   * Uses the same ids and slots as the image gallery binding.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.image_gridview, 1);
    sViewsWithIds.put(R.id.btn_back, 2);
  }

  public ActivityVideoGalleryBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots are the root plus two ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ActivityVideoGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2, the button, is passed first because the base takes btnBack before the grid.
    super(bindingComponent, root, 0, (Button) bindings[2], (GridView) bindings[1]);
    setRootTag(root);
  }

  protected void executeBindings() {}

  public boolean hasPendingBindings() { return false; }

  public void invalidateAll() {}

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  public boolean setVariable(int variableId, Object value) { return false; }
}
