/*
 * Holds final references to the back button and grid of an image gallery screen, set once by the
 * subclass constructor.
 */
package com.eldatix.mos7afmoratal.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityImageGalleryBinding extends ViewDataBinding {
  public final Button btnBack;
  public final GridView imageGridview;

  /**
   * The button comes before the grid, in name order.
   */
  protected ActivityImageGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnBack, GridView imageGridview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.imageGridview = imageGridview;
  }
}
