/*
 * Binds an inflated three-button dialog. mapBindings walks the view tree once and puts each view
 * whose id is in sViewsWithIds into the mapped slot of a six-slot array. The private constructor
 * then casts those slots into the base fields. The layout has no variables, so the binding
 * lifecycle methods do nothing and report no pending work.
 */
package com.eldatix.mos7afmoratal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.eldatix.mos7afmoratal.R;

public class ActivityDialog3buttonsBindingImpl extends ActivityDialog3buttonsBinding {
  /**
   * Maps view ids to array slots 1 to 5; slot 0 is reserved for the root, which this binding does
   * not expose.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.lbl_title, 1);
    sViewsWithIds.put(R.id.lbl_maessage, 2);
    sViewsWithIds.put(R.id.btn_buy, 3);
    sViewsWithIds.put(R.id.btn_restore, 4);
    sViewsWithIds.put(R.id.btn_close, 5);
  }

  public ActivityDialog3buttonsBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Size 6 is the root plus five ids; null means the layout has no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ActivityDialog3buttonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the base constructor's order: btnBuy is slot 3 and btnClose slot 5. Zero
    // local fields means nothing is observed.
    super(bindingComponent, root, 0, (Button) bindings[3], (Button) bindings[5], (Button) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
    // Tags the root so the binding can later be looked up from the view.
    setRootTag(root);
  }

  protected void executeBindings() {}

  public boolean hasPendingBindings() { return false; }

  public void invalidateAll() {}

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  public boolean setVariable(int variableId, Object value) { return false; }
}
