/*
 * Binds the right drawer layout by finding its single list view by id. The layout carries no
 * variables or observed fields, so every update hook is empty and setVariable returns false for
 * any id.
 */
package com.eldatix.mos7afmoratal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import androidx.databinding.DataBindingComponent;
import com.eldatix.mos7afmoratal.R;

public class RightDrawerBindingImpl extends RightDrawerBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ls_sura, 1);
  }

  public RightDrawerBindingImpl(DataBindingComponent bindingComponent, View root) {
    // A size of 2 fits slot 1, the only slot used in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private RightDrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ListView) bindings[1]);
    // Tags the root view with this binding so the binding can be found again from that view.
    setRootTag(root);
  }

  protected void executeBindings() {}

  public boolean hasPendingBindings() { return false; }

  public void invalidateAll() {}

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  public boolean setVariable(int variableId, Object value) { return false; }
}
