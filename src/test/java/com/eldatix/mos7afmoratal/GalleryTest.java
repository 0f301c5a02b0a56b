/*
 * Drives the image and video galleries. Each grid marks the active item and the tapped cell, and
 * tapping a cell and then its activate label sets the background. Activation is immediate with
 * premium and otherwise follows a rewarded ad. If ads fail to load, the slow-internet message
 * appears instead. A video not on disk is offered for download first. Outcomes are read from
 * C.activeimage, C.activevideo and MobileAds.standInShown.
 */
package com.eldatix.mos7afmoratal;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import org.junit.Test;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GalleryTest extends AppTest {
    <T extends Activity> T gallery(Class<T> type) {
        T gallery = start(type, new Intent(app, type));
        // Idles once more after setup so anything the gallery posted has run before the grid is
        // read.
        idle();
        return gallery;
    }

    static int visibility(GridView grid, int position, int id) {
        // Builds a fresh cell through the adapter, so the result reflects the adapter's current
        // state rather than a recycled view.
        return row(grid, position).findViewById(id).getVisibility();
    }

    static void activate(GridView grid, int position) {
        // The tap selects the cell and reveals its activate label; clicking that label performs
        // the activation.
        tapRow(grid, position);
        row(grid, position).findViewById(R.id.lbl_activate).performClick();
    }

    @Test
    public void theImageGridMarksTheActiveImageAndTheTappedCell() {
        pref(C.activeimage, "5");
        Activity_imageGallery gallery = gallery(Activity_imageGallery.class);
        GridView grid = gallery.binding.imageGridview;
        assertEquals(54, grid.getAdapter().getCount());
        // Preference "5" marks position 4, whose picture is photo_5, so stored numbers are one
        // more than grid positions.
        assertEquals(View.VISIBLE, visibility(grid, 4, R.id.lbl_isactive));
        assertEquals(View.INVISIBLE, visibility(grid, 5, R.id.lbl_isactive));
        ImageView picture = row(grid, 4).findViewById(R.id.img);
        assertEquals(R.drawable.photo_5, shadowOf(picture.getDrawable()).getCreatedFromResId());
        tapRow(grid, 7);
        assertEquals(View.VISIBLE, visibility(grid, 7, R.id.lbl_activate));
        assertEquals(View.INVISIBLE, visibility(grid, 6, R.id.lbl_activate));
        gallery.binding.btnBack.performClick();
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void anImageIsActivatedWithPremiumOrAfterARewardedAdElseSlowInternet() {
        pref(C.activevideo, "3");
        pref(C.purchasedpremiumid, "1");
        Activity_imageGallery premium = gallery(Activity_imageGallery.class);
        activate(premium.binding.imageGridview, 7);
        assertTrue(premium.isFinishing());
        // In the same way, position 7 stores "8", and choosing an image resets activevideo to "0".
        assertEquals("8", pref(C.activeimage));
        assertEquals("0", pref(C.activevideo));
        assertTrue(MobileAds.standInShown.isEmpty());

        pref(C.purchasedpremiumid, "0");
        Activity_imageGallery rewarded = gallery(Activity_imageGallery.class);
        // Closing the ad before the reward leaves the gallery open and the previous image active.
        MobileAds.standInClosedBeforeReward = true;
        activate(rewarded.binding.imageGridview, 2);
        assertFalse(rewarded.isFinishing());
        assertEquals("8", pref(C.activeimage));
        idle();
        MobileAds.standInClosedBeforeReward = false;
        activate(rewarded.binding.imageGridview, 2);
        // This is index 1 because the ad that was closed early was the first one shown.
        assertTrue(MobileAds.standInShown.get(1) instanceof RewardedInterstitialAd);
        assertTrue(rewarded.isFinishing());
        assertEquals("3", pref(C.activeimage));

        // When loads fail, no ad is shown and the slow-internet message comes up instead.
        MobileAds.standInLoadsFail = true;
        Activity_imageGallery slow = gallery(Activity_imageGallery.class);
        activate(slow.binding.imageGridview, 9);
        assertFalse(slow.isFinishing());
        assertEquals("3", pref(C.activeimage));
        assertEquals(slow.getString(R.string.slowinternet), informationShown());
    }

    @Test
    public void aVideoOnDiskIsActivatedAfterTheRewardAndOneNotOnDiskIsOffered() throws Exception {
        Operations.createMP4Folder(app);
        // An empty video_2.mp4 is enough for the video at position 1 to count as on disk.
        new File(Operations.getLocalVideoPath(app), "video_2.mp4").createNewFile();
        pref(C.activeimage, "17");
        Activity_videoGallery rewarded = gallery(Activity_videoGallery.class);
        GridView grid = rewarded.binding.imageGridview;
        assertEquals(38, grid.getAdapter().getCount());
        ImageView thumbnail = row(grid, 1).findViewById(R.id.img);
        assertEquals(R.drawable.video_2, shadowOf(thumbnail.getDrawable()).getCreatedFromResId());
        activate(grid, 1);
        assertTrue(MobileAds.standInShown.get(0) instanceof RewardedInterstitialAd);
        assertTrue(rewarded.isFinishing());
        assertEquals("2", pref(C.activevideo));
        assertEquals("0", pref(C.activeimage));

        pref(C.purchasedpremiumid, "1");
        Activity_videoGallery premium = gallery(Activity_videoGallery.class);
        assertEquals(View.VISIBLE, visibility(premium.binding.imageGridview, 1, R.id.lbl_isactive));
        // Position 5 has no file on disk, so activating it asks whether to download.
        activate(premium.binding.imageGridview, 5);
        Dialog offer = open(Dialog.class);
        assertEquals(premium.getString(R.string.downloadvide), offer.b.lblMsg.getText().toString());
        offer.b.btnYes.performClick();
        returnResult(premium, offer);
        // This machine has no internet, as the app's ping finds.
        assertEquals(premium.getString(R.string.no_internet), informationShown());
        // The download never starts, so video "2" stays active.
        assertEquals("2", pref(C.activevideo));
    }
}
