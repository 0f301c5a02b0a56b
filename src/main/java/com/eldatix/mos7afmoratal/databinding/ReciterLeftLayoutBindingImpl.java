/*
 * Builds the reciter row binding by looking up its picture and name views by id in one pass over
 * the layout. There are no variables or observed fields, so the other data-binding hooks do
 * nothing and setVariable rejects every id.
 */
package com.eldatix.mos7afmoratal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.eldatix.mos7afmoratal.R;

public class ReciterLeftLayoutBindingImpl extends ReciterLeftLayoutBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.img_reciter, 1);
    sViewsWithIds.put(R.id.lbl_reciter_name, 2);
  }

  public ReciterLeftLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    // A size of 3 leaves room for the highest slot, 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ReciterLeftLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is the picture and slot 2 the name label, matching the keys in sViewsWithIds.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
    setRootTag(root);
  }

  protected void executeBindings() {}

  public boolean hasPendingBindings() { return false; }

  public void invalidateAll() {}

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  public boolean setVariable(int variableId, Object value) { return false; }
}
