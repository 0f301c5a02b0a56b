/*
 * Tests MainActivity's two drawer lists. Picking a reciter shows an interstitial ad on the main
 * screen, saves the reciter, resets the sura and position to 0 and refreshes which suras count as
 * downloaded. Picking a sura plays it if its file exists, and otherwise asks whether to download
 * it.
 */
package com.eldatix.mos7afmoratal;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;

import static com.eldatix.mos7afmoratal.MainActivity.mp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ListsTest extends AppTest {
    @Test
    public void choosingAReciterShowsAnAdAndGoesToItsFirstSura() throws Exception {
        audio(0, 4);
        pref(C.sura, "4");
        pref(C.suraposition, "500");
        startMain();
        mainController.pause().stop().destroy();
        MainActivity main = startMain();
        assertTrue(main.suras.get(4).downloaded);
        tapRow(main.b.leftDrawer.lsReciter, 3);
        assertEquals(1, MobileAds.standInShown.size());
        assertSame(main, ((InterstitialAd) MobileAds.standInShown.get(0)).standInShownOn);
        assertEquals("3", pref(C.reciter));
        assertEquals("0", pref(C.sura));
        assertEquals("0", pref(C.suraposition));
        assertEquals("القارئ الشيخ - مشاري راشد العفاسي", main.b.lblReciter.getText().toString());
        assertEquals("سورة الفاتحة", main.b.lblSura.getText().toString());
        // Sura 0 is marked downloaded and current even though no file was made for reciter 3,
        // while sura 4's mark, which came from reciter 0's file, is dropped.
        assertTrue(main.suras.get(0).downloaded && main.suras.get(0).currentSura);
        assertFalse(main.suras.get(4).downloaded);
    }

    @Test
    public void choosingADownloadedSuraPlaysItAndAnotherOffersItsDownload() throws Exception {
        audio(0, 2);
        MainActivity main = startMain();
        // Clears the activities started at launch, so the null check after the refused download
        // sees only what the taps started.
        shadowOf(app).clearNextStartedActivities();
        tapRow(main.b.rightDrawer.lsSura, 2);
        assertEquals("2", pref(C.sura));
        assertEquals("سورة آل عمران", main.b.lblSura.getText().toString());
        assertTrue(mp.isPlaying());

        // Sura 6 has no file for reciter 0, so tapping it asks before downloading.
        tapRow(main.b.rightDrawer.lsSura, 6);
        Dialog no = open(Dialog.class);
        assertEquals(main.getString(R.string.downloadsura), no.b.lblMsg.getText().toString());
        no.b.btnNo.performClick();
        returnResult(main, no);
        // Answering no starts nothing further.
        assertNull(shadowOf(app).getNextStartedActivity());

        tapRow(main.b.rightDrawer.lsSura, 6);
        Dialog yes = open(Dialog.class);
        yes.b.btnYes.performClick();
        returnResult(main, yes);
        // This machine has no internet, as the app's ping finds.
        assertEquals(main.getString(R.string.no_internet), informationShown());
    }
}
