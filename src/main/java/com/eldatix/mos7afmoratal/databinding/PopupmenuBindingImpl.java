/*
 * Binds the popup menu layout to its nine buttons, each found once by id when the binding is
 * built. The layout has no variables or observed fields, so every data-binding hook below does
 * nothing.
 */
package com.eldatix.mos7afmoratal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import androidx.databinding.DataBindingComponent;
import com.eldatix.mos7afmoratal.R;

public class PopupmenuBindingImpl extends PopupmenuBinding {
  /**
   * Maps each button's view id to its slot in the array that mapBindings fills; the slots run from
   * 1 to 9.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.btn_popup_reciters, 1);
    sViewsWithIds.put(R.id.btn_popup_quran, 2);
    sViewsWithIds.put(R.id.btn_popup_stillbg, 3);
    sViewsWithIds.put(R.id.btn_popup_video, 4);
    sViewsWithIds.put(R.id.btn_popup_noads, 5);
    sViewsWithIds.put(R.id.btn_popup_premium, 6);
    sViewsWithIds.put(R.id.btn_popup_howtouse, 7);
    sViewsWithIds.put(R.id.btn_popup_contactus, 8);
    sViewsWithIds.put(R.id.btn_popup_ourapps, 9);
  }

  public PopupmenuBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The array size of 10 is one more than the highest slot, so slot 9 fits.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private PopupmenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast reads the slot its id was put under above; for example, slot 8 holds
    // btn_popup_contactus. A slot changed there must be changed here too.
    super(bindingComponent, root, 0, (Button) bindings[8], (Button) bindings[7], (Button) bindings[5], (Button) bindings[9], (Button) bindings[6], (Button) bindings[2], (Button) bindings[1], (Button) bindings[3], (Button) bindings[4]);
    setRootTag(root);
  }

  protected void executeBindings() {}

  public boolean hasPendingBindings() { return false; }

  public void invalidateAll() {}

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  public boolean setVariable(int variableId, Object value) { return false; }
}
