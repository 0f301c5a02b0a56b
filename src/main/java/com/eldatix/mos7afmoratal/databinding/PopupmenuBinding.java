/*
 * Holds final references to the nine buttons of a popup menu layout. They are set once through the
 * constructor, and the layout declares no variables. Code that shows the menu reaches each button
 * through these fields to attach its click handling.
 */
package com.eldatix.mos7afmoratal.databinding;

import android.view.View;
import android.widget.Button;
import androidx.databinding.ViewDataBinding;

public abstract class PopupmenuBinding extends ViewDataBinding {
  public final Button btnPopupContactus;
  public final Button btnPopupHowtouse;
  public final Button btnPopupNoads;
  public final Button btnPopupOurapps;
  public final Button btnPopupPremium;
  public final Button btnPopupQuran;
  public final Button btnPopupReciters;
  public final Button btnPopupStillbg;
  public final Button btnPopupVideo;

  /**
   * All nine parameters are buttons in name order, so a misordered argument still compiles; each
   * one must be matched to its field by name.
   */
  protected PopupmenuBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnPopupContactus, Button btnPopupHowtouse, Button btnPopupNoads, Button btnPopupOurapps, Button btnPopupPremium, Button btnPopupQuran, Button btnPopupReciters, Button btnPopupStillbg, Button btnPopupVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPopupContactus = btnPopupContactus;
    this.btnPopupHowtouse = btnPopupHowtouse;
    this.btnPopupNoads = btnPopupNoads;
    this.btnPopupOurapps = btnPopupOurapps;
    this.btnPopupPremium = btnPopupPremium;
    this.btnPopupQuran = btnPopupQuran;
    this.btnPopupReciters = btnPopupReciters;
    this.btnPopupStillbg = btnPopupStillbg;
    this.btnPopupVideo = btnPopupVideo;
  }
}
