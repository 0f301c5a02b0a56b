/*
 * Binds the main screen in one tree walk. mapBindings gets a 21-slot array. Slot 0 is the root
 * DrawerLayout and slots 1 to 18 are the id'd views. Slots 19 and 20 hold bindings inflated for
 * the two included drawer layouts. The private constructor casts every slot into its base field
 * and then links the included bindings to this one. The layout has no variables of its own, so the
 * binding lifecycle methods are empty.
 */
package com.eldatix.mos7afmoratal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import com.eldatix.mos7afmoratal.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
  /**
   * Sized 21 to match the bindings array, so the include entries can name slots 19 and 20.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(21);
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // On the root (index 0), the left_drawer include goes to slot 19 and right_drawer to slot 20,
    // each built from its layout resource.
    sIncludes.setIncludes(0, new String[] {"left_drawer", "right_drawer"}, new int[] {19, 20}, new int[] {R.layout.left_drawer, R.layout.right_drawer});
    // Ids map to slots 1 to 18; slots 19 and 20 are reserved for the includes.
    sViewsWithIds.put(R.id.player_screen, 1);
    sViewsWithIds.put(R.id.img_bg, 2);
    sViewsWithIds.put(R.id.video_view, 3);
    sViewsWithIds.put(R.id.adviewcontainer, 4);
    sViewsWithIds.put(R.id.btn_play, 5);
    sViewsWithIds.put(R.id.btn_next, 6);
    sViewsWithIds.put(R.id.btn_prev, 7);
    sViewsWithIds.put(R.id.btn_list, 8);
    sViewsWithIds.put(R.id.btn_repeat, 9);
    sViewsWithIds.put(R.id.img_green_list, 10);
    sViewsWithIds.put(R.id.img_green_repeat, 11);
    sViewsWithIds.put(R.id.seekbar, 12);
    sViewsWithIds.put(R.id.lbl_time, 13);
    sViewsWithIds.put(R.id.lbl_duration, 14);
    sViewsWithIds.put(R.id.lbl_sura, 15);
    sViewsWithIds.put(R.id.lbl_reciter, 16);
    sViewsWithIds.put(R.id.lbl_sura_type, 17);
    sViewsWithIds.put(R.id.btn_menu, 18);
  }

  public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Twenty-one slots are the root, 18 ids and 2 included bindings.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields, matching the two includes in number. For example, btnList takes slot 8 and
    // drawerLayout the root slot 0, each placed by the base parameter order.
    super(bindingComponent, root, 2, (LinearLayout) bindings[4], (Button) bindings[8], (Button) bindings[18], (Button) bindings[6], (ImageButton) bindings[5], (Button) bindings[7], (Button) bindings[9], (DrawerLayout) bindings[0], (ImageView) bindings[2], (ImageView) bindings[10], (ImageView) bindings[11], (TextView) bindings[14], (TextView) bindings[16], (TextView) bindings[15], (TextView) bindings[17], (TextView) bindings[13], (LeftDrawerBinding) bindings[19], (RelativeLayout) bindings[1], (RightDrawerBinding) bindings[20], (SeekBar) bindings[12], (VideoView) bindings[3]);
    // Records this binding as the container of each included binding; both drawer fields must
    // already be set, which the super call guarantees.
    setContainedBinding(this.leftDrawer);
    setContainedBinding(this.rightDrawer);
    // Tags the root so the binding can be found from the view.
    setRootTag(root);
  }

  protected void executeBindings() {}

  public boolean hasPendingBindings() { return false; }

  public void invalidateAll() {}

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  public boolean setVariable(int variableId, Object value) { return false; }
}
