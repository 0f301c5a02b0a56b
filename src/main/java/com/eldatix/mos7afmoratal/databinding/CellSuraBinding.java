/*
 * Holds final references to the root layout, image and three labels of one list cell. The subclass
 * constructor sets them once, and a list adapter can reuse a cell by reaching its views through
 * these fields.
 */
package com.eldatix.mos7afmoratal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class CellSuraBinding extends ViewDataBinding {
  /**
   * Receives the cell's root view, not a child found by id.
   */
  public final LinearLayout cellbg;
  public final ImageView imgSura;
  public final TextView lblNumberOfAyat;
  public final TextView lblSuraId;
  public final TextView lblSuraName;

  /**
   * Parameters are in name order, not slot order.
   */
  protected CellSuraBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout cellbg, ImageView imgSura, TextView lblNumberOfAyat, TextView lblSuraId, TextView lblSuraName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellbg = cellbg;
    this.imgSura = imgSura;
    this.lblNumberOfAyat = lblNumberOfAyat;
    this.lblSuraId = lblSuraId;
    this.lblSuraName = lblSuraName;
  }
}
