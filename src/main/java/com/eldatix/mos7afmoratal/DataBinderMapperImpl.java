/*
 * Maps layout resource ids and view tags to the data-binding classes for sixteen layouts.
 * getDataBinder first turns a layout id into a private index from 1 to 16 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag equals the one string that
 * layout expects before it builds the matching BindingImpl. getLayoutId goes the other way, from a
 * tag string to a layout id, through InnerLayoutIdLookup, and convertBrIdToString turns binding
 * variable ids into names through InnerBrLookup. collectDependencies returns one further mapper,
 * taken from the androidx base adapters.
 */
package com.eldatix.mos7afmoratal;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldatix.mos7afmoratal.databinding.ActivityDialog3buttonsBindingImpl;
import com.eldatix.mos7afmoratal.databinding.ActivityDialogBindingImpl;
import com.eldatix.mos7afmoratal.databinding.ActivityDialogInfoBindingImpl;
import com.eldatix.mos7afmoratal.databinding.ActivityDialogInformationBindingImpl;
import com.eldatix.mos7afmoratal.databinding.ActivityDownloadDialogBindingImpl;
import com.eldatix.mos7afmoratal.databinding.ActivityDownloadvideoDialogBindingImpl;
import com.eldatix.mos7afmoratal.databinding.ActivityImageGalleryBindingImpl;
import com.eldatix.mos7afmoratal.databinding.ActivityMainBindingImpl;
import com.eldatix.mos7afmoratal.databinding.ActivitySplashBindingImpl;
import com.eldatix.mos7afmoratal.databinding.ActivityVideoGalleryBindingImpl;
import com.eldatix.mos7afmoratal.databinding.CellReciterBindingImpl;
import com.eldatix.mos7afmoratal.databinding.CellSuraBindingImpl;
import com.eldatix.mos7afmoratal.databinding.LeftDrawerBindingImpl;
import com.eldatix.mos7afmoratal.databinding.PopupmenuBindingImpl;
import com.eldatix.mos7afmoratal.databinding.ReciterLeftLayoutBindingImpl;
import com.eldatix.mos7afmoratal.databinding.RightDrawerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept to
   * mean that a layout is not handled here; the values only need to be distinct and to match the
   * switch cases below.
   */
  private static final int LAYOUT_ACTIVITYDIALOG = 1;

  private static final int LAYOUT_ACTIVITYDIALOG3BUTTONS = 2;

  private static final int LAYOUT_ACTIVITYDIALOGINFO = 3;

  private static final int LAYOUT_ACTIVITYDIALOGINFORMATION = 4;

  private static final int LAYOUT_ACTIVITYDOWNLOADDIALOG = 5;

  private static final int LAYOUT_ACTIVITYDOWNLOADVIDEODIALOG = 6;

  private static final int LAYOUT_ACTIVITYIMAGEGALLERY = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYSPLASH = 9;

  private static final int LAYOUT_ACTIVITYVIDEOGALLERY = 10;

  private static final int LAYOUT_CELLRECITER = 11;

  private static final int LAYOUT_CELLSURA = 12;

  private static final int LAYOUT_LEFTDRAWER = 13;

  private static final int LAYOUT_POPUPMENU = 14;

  private static final int LAYOUT_RECITERLEFTLAYOUT = 15;

  private static final int LAYOUT_RIGHTDRAWER = 16;

  /**
   * The capacity of 16 matches the entries added in the static block; the keys are R.layout ids
   * and the values are the indexes above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dialog, LAYOUT_ACTIVITYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dialog_3buttons, LAYOUT_ACTIVITYDIALOG3BUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dialog_info, LAYOUT_ACTIVITYDIALOGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dialog_information, LAYOUT_ACTIVITYDIALOGINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download_dialog, LAYOUT_ACTIVITYDOWNLOADDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_downloadvideo_dialog, LAYOUT_ACTIVITYDOWNLOADVIDEODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_gallery, LAYOUT_ACTIVITYIMAGEGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_gallery, LAYOUT_ACTIVITYVIDEOGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_reciter, LAYOUT_CELLRECITER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_sura, LAYOUT_CELLSURA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.left_drawer, LAYOUT_LEFTDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupmenu, LAYOUT_POPUPMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reciter_left_layout, LAYOUT_RECITERLEFTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.right_drawer, LAYOUT_RIGHTDRAWER);
  }

  /**
   * Returns null when the layout id is not one of the sixteen, and throws when the view has no tag
   * or has a tag that does not match the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.cell_sura gives 12 (LAYOUT_CELLSURA); an id that was never put gives 0 and
    // goes straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so every handled layout fails fast with the same
      // RuntimeException when the tag is absent.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDIALOG: {
          // The tag must equal this exact string, the same one InnerLayoutIdLookup maps back to
          // R.layout.activity_dialog; each case below follows this pattern with its own layout
          // name.
          if ("layout/activity_dialog_0".equals(tag)) {
            return new ActivityDialogBindingImpl(component, view);
          }
          // A tag from another layout ends here, for example "layout/cell_sura_0" on a view passed
          // with R.layout.activity_dialog; the message includes the received tag.
          throw new IllegalArgumentException("The tag for activity_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIALOG3BUTTONS: {
          if ("layout/activity_dialog_3buttons_0".equals(tag)) {
            return new ActivityDialog3buttonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dialog_3buttons is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIALOGINFO: {
          if ("layout/activity_dialog_info_0".equals(tag)) {
            return new ActivityDialogInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dialog_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIALOGINFORMATION: {
          if ("layout/activity_dialog_information_0".equals(tag)) {
            return new ActivityDialogInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dialog_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOWNLOADDIALOG: {
          if ("layout/activity_download_dialog_0".equals(tag)) {
            return new ActivityDownloadDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_download_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOWNLOADVIDEODIALOG: {
          if ("layout/activity_downloadvideo_dialog_0".equals(tag)) {
            return new ActivityDownloadvideoDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_downloadvideo_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEGALLERY: {
          if ("layout/activity_image_gallery_0".equals(tag)) {
            return new ActivityImageGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOGALLERY: {
          if ("layout/activity_video_gallery_0".equals(tag)) {
            return new ActivityVideoGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLRECITER: {
          if ("layout/cell_reciter_0".equals(tag)) {
            return new CellReciterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_reciter is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSURA: {
          if ("layout/cell_sura_0".equals(tag)) {
            return new CellSuraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_sura is invalid. Received: " + tag);
        }
        case  LAYOUT_LEFTDRAWER: {
          if ("layout/left_drawer_0".equals(tag)) {
            return new LeftDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for left_drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPMENU: {
          if ("layout/popupmenu_0".equals(tag)) {
            return new PopupmenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popupmenu is invalid. Received: " + tag);
        }
        case  LAYOUT_RECITERLEFTLAYOUT: {
          if ("layout/reciter_left_layout_0".equals(tag)) {
            return new ReciterLeftLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reciter_left_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RIGHTDRAWER: {
          if ("layout/right_drawer_0".equals(tag)) {
            return new RightDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for right_drawer is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from the lookup, because every switch case either returns or
    // throws.
    return null;
  }

  /**
   * Multi-view variant: returns null for a null or empty array and, because the switch has no
   * cases, also for every known layout id whose first view carries a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; a handled layout id with an untagged first view still
      // throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases here, none of these layouts is bound from several root views.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Returns the layout id for a tag, or 0 for null or an unknown tag; for example, "layout/main_0"
   * is not a key and gives 0, while "layout/activity_main_0" gives R.layout.activity_main.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unboxing happens only after the null check, so a missing key cannot cause a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Id 0 gives "_all", and any other id gives null, because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list and a new base-adapters mapper; the list never contains this
   * mapper itself.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes are initialised on first use, so each table is filled at its first
   * lookup rather than when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps each expected tag string to its R.layout id, with sixteen entries; getDataBinder checks
   * the same strings in its switch cases.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/activity_dialog_0", com.eldatix.mos7afmoratal.R.layout.activity_dialog);
      sKeys.put("layout/activity_dialog_3buttons_0", com.eldatix.mos7afmoratal.R.layout.activity_dialog_3buttons);
      sKeys.put("layout/activity_dialog_info_0", com.eldatix.mos7afmoratal.R.layout.activity_dialog_info);
      sKeys.put("layout/activity_dialog_information_0", com.eldatix.mos7afmoratal.R.layout.activity_dialog_information);
      sKeys.put("layout/activity_download_dialog_0", com.eldatix.mos7afmoratal.R.layout.activity_download_dialog);
      sKeys.put("layout/activity_downloadvideo_dialog_0", com.eldatix.mos7afmoratal.R.layout.activity_downloadvideo_dialog);
      sKeys.put("layout/activity_image_gallery_0", com.eldatix.mos7afmoratal.R.layout.activity_image_gallery);
      sKeys.put("layout/activity_main_0", com.eldatix.mos7afmoratal.R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", com.eldatix.mos7afmoratal.R.layout.activity_splash);
      sKeys.put("layout/activity_video_gallery_0", com.eldatix.mos7afmoratal.R.layout.activity_video_gallery);
      sKeys.put("layout/cell_reciter_0", com.eldatix.mos7afmoratal.R.layout.cell_reciter);
      sKeys.put("layout/cell_sura_0", com.eldatix.mos7afmoratal.R.layout.cell_sura);
      sKeys.put("layout/left_drawer_0", com.eldatix.mos7afmoratal.R.layout.left_drawer);
      sKeys.put("layout/popupmenu_0", com.eldatix.mos7afmoratal.R.layout.popupmenu);
      sKeys.put("layout/reciter_left_layout_0", com.eldatix.mos7afmoratal.R.layout.reciter_left_layout);
      sKeys.put("layout/right_drawer_0", com.eldatix.mos7afmoratal.R.layout.right_drawer);
    }
  }
}
