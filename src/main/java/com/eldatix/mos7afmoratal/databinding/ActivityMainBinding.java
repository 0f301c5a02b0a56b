/*
 * Holds final references to every control of the main player screen, and to two nested bindings
 * for the side drawers. The subclass constructor sets them once from one mapped view array. The
 * root is the drawer layout; the player area, background image, video view, controls, seek bar and
 * text labels are children found by id. Because leftDrawer and rightDrawer are bindings, not
 * views, their own fields give access to the drawer contents.
 */
package com.eldatix.mos7afmoratal.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

public abstract class ActivityMainBinding extends ViewDataBinding {
  public final LinearLayout adviewcontainer;
  public final Button btnList;
  public final Button btnMenu;
  public final Button btnNext;
  public final ImageButton btnPlay;
  public final Button btnPrev;
  public final Button btnRepeat;
  /**
   * Receives the layout root, so the root of this layout is a DrawerLayout.
   */
  public final DrawerLayout drawerLayout;
  public final ImageView imgBg;
  public final ImageView imgGreenList;
  public final ImageView imgGreenRepeat;
  public final TextView lblDuration;
  public final TextView lblReciter;
  public final TextView lblSura;
  public final TextView lblSuraType;
  public final TextView lblTime;
  /**
   * Binding of the included left drawer layout; its views are reached through its own fields.
   */
  public final LeftDrawerBinding leftDrawer;
  public final RelativeLayout playerScreen;
  /**
   * Binding of the included right drawer layout.
   */
  public final RightDrawerBinding rightDrawer;
  public final SeekBar seekbar;
  /**
   * The video surface sits in the player area along with imgBg.
   */
  public final VideoView videoView;

  /**
   * The parameters follow name order, which differs from the slot order used by the subclass.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout adviewcontainer, Button btnList, Button btnMenu, Button btnNext, ImageButton btnPlay, Button btnPrev, Button btnRepeat, DrawerLayout drawerLayout, ImageView imgBg, ImageView imgGreenList, ImageView imgGreenRepeat, TextView lblDuration, TextView lblReciter, TextView lblSura, TextView lblSuraType, TextView lblTime, LeftDrawerBinding leftDrawer, RelativeLayout playerScreen, RightDrawerBinding rightDrawer, SeekBar seekbar, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adviewcontainer = adviewcontainer;
    this.btnList = btnList;
    this.btnMenu = btnMenu;
    this.btnNext = btnNext;
    this.btnPlay = btnPlay;
    this.btnPrev = btnPrev;
    this.btnRepeat = btnRepeat;
    this.drawerLayout = drawerLayout;
    this.imgBg = imgBg;
    this.imgGreenList = imgGreenList;
    this.imgGreenRepeat = imgGreenRepeat;
    this.lblDuration = lblDuration;
    this.lblReciter = lblReciter;
    this.lblSura = lblSura;
    this.lblSuraType = lblSuraType;
    this.lblTime = lblTime;
    this.leftDrawer = leftDrawer;
    this.playerScreen = playerScreen;
    this.rightDrawer = rightDrawer;
    this.seekbar = seekbar;
    this.videoView = videoView;
  }
}
