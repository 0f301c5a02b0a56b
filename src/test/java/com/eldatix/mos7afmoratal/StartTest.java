/*
 * Tests MainActivity on a first start, on a restart with saved prefs, and with an image or a video
 * chosen as the background. Prefs are set before startMain so the activity reads them at start, or
 * before pause().resume() so it reads them again there.
 */
package com.eldatix.mos7afmoratal;

import android.media.MediaPlayer;
import android.view.View;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;

import static com.eldatix.mos7afmoratal.MainActivity.mp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTest {
    @Test
    public void firstStartShowsTheSplashTheListsAndTheOpeningSura() {
        MainActivity main = startMain();
        Splash splash = open(Splash.class);
        // The first start saves image 17 as active, and pause().resume() below shows it as
        // photo_17.
        assertEquals("17", pref(C.activeimage));
        idleFor(1500);
        assertTrue(splash.isFinishing());

        assertTrue(new File(Operations.getLocalDBPath(app), C.databaseFileName).exists());
        // Reciters 0 to 21 each get sura file 0, which matches the 22 rows of the reciter list.
        for (int reciter = 0; reciter <= 21; reciter++) {
            assertTrue(new File(Operations.getLocalMP3Path(app), reciter + "_0.mp3").exists());
        }
        assertEquals(22, main.b.leftDrawer.lsReciter.getAdapter().getCount());
        assertEquals(114, main.b.rightDrawer.lsSura.getAdapter().getCount());
        // The first sura is downloaded and current; the second is neither.
        assertTrue(main.suras.get(0).downloaded && main.suras.get(0).currentSura);
        assertFalse(main.suras.get(1).downloaded || main.suras.get(1).currentSura);
        assertEquals("سورة الفاتحة", main.b.lblSura.getText().toString());
        assertEquals("القارئ الشيخ - عبد الباسط عبد الصمد", main.b.lblReciter.getText().toString());
        assertEquals("مكية", main.b.lblSuraType.getText().toString());
        assertEquals("00:00:00", main.b.lblTime.getText().toString());
        assertEquals("00:00:03", main.b.lblDuration.getText().toString());
        assertTrue(main.b.adviewcontainer.getChildAt(0) instanceof AdView);

        mainController.pause().resume();
        assertEquals(View.VISIBLE, main.b.imgBg.getVisibility());
        assertEquals(R.drawable.photo_17, shadowOf(main.b.imgBg.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theSavedSuraReciterPositionAndModeComeBack() throws Exception {
        audio(2, 1);
        // audio(2, 1) matches the reciter and sura saved below.
        pref(C.reciter, "2");
        pref(C.sura, "1");
        // 1234 ms restores the seek bar to 1234 and shows 00:00:01, counting whole seconds only.
        pref(C.suraposition, "1234");
        // Play mode "l" shows the green list icon and hides the repeat icon.
        pref(C.playmode, "l");
        MainActivity main = startMain();
        assertEquals("سورة البقرة", main.b.lblSura.getText().toString());
        assertEquals("القارئ الشيخ - محمود خليل الحصري", main.b.lblReciter.getText().toString());
        assertEquals("مدنية", main.b.lblSuraType.getText().toString());
        assertEquals(1234, main.b.seekbar.getProgress());
        assertEquals("00:00:01", main.b.lblTime.getText().toString());
        assertEquals(View.VISIBLE, main.b.imgGreenList.getVisibility());
        assertEquals(View.INVISIBLE, main.b.imgGreenRepeat.getVisibility());
        main.b.btnPlay.performClick();
        assertTrue(mp.isPlaying());
        assertEquals(1234, mp.getCurrentPosition());
        // mp is a static field shared by every MainActivity, so starting another one must leave
        // the old player released, in the END state.
        MediaPlayer playing = mp;
        startMain();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());
    }

    @Test
    public void theActiveImageOrVideoIsTheBackgroundAndTheVideoWins() {
        pref(C.activeimage, "5");
        MainActivity main = startMain();
        assertEquals(R.drawable.photo_5, shadowOf(main.b.imgBg.getDrawable()).getCreatedFromResId());
        assertEquals(View.INVISIBLE, main.b.videoView.getVisibility());

        // With a video saved as well, the video is shown and plays and the image is hidden,
        // whatever the image pref holds.
        pref(C.activevideo, "3");
        mainController.pause().resume();
        assertEquals(View.VISIBLE, main.b.videoView.getVisibility());
        assertEquals(View.INVISIBLE, main.b.imgBg.getVisibility());
        // The video number from the pref becomes the file name, here video_3.mp4.
        assertTrue(shadowOf(main.b.videoView).getVideoURIString().endsWith(File.separator + "video_3.mp4"));
        assertTrue(main.b.videoView.isPlaying());
    }
}
