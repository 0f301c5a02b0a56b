/*
 * Binds an inflated list cell. mapBindings fills a five-slot array with the root in slot 0 and
 * four id'd children in slots 1 to 4, and the private constructor casts each slot into its base
 * field. The binding lifecycle methods are empty because the layout has no variables.
 */
package com.eldatix.mos7afmoratal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.eldatix.mos7afmoratal.R;

public class CellSuraBindingImpl extends CellSuraBinding {
  /**
   * The id label maps to slot 1, the image to 2, the name label to 3 and the verse-count label to
   * 4.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.lbl_sura_id, 1);
    sViewsWithIds.put(R.id.img_sura, 2);
    sViewsWithIds.put(R.id.lbl_sura_name, 3);
    sViewsWithIds.put(R.id.lbl_number_of_ayat, 4);
  }

  public CellSuraBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots are the root plus four ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private CellSuraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root is cast to LinearLayout. The labels are passed as slots 4, 1 and 3, the base order
    // for lblNumberOfAyat, lblSuraId and lblSuraName.
    super(bindingComponent, root, 0, (LinearLayout) bindings[0], (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[3]);
    setRootTag(root);
  }

  protected void executeBindings() {}

  public boolean hasPendingBindings() { return false; }

  public void invalidateAll() {}

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  public boolean setVariable(int variableId, Object value) { return false; }
}
