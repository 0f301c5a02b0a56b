/*
 * Base binding for a list cell layout that exposes no views with ids and no variables.
 */
package com.eldatix.mos7afmoratal.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class CellReciterBinding extends ViewDataBinding {
  protected CellReciterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
