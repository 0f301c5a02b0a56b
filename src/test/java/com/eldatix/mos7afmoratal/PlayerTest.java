/*
 * Checks MainActivity's player through the static MediaPlayer mp, where every file lasts LENGTH
 * ms. Play and pause swap the button image, and a handler loop follows the position into the
 * seekbar, the time label and C.suraposition. Only user drags seek. Next and previous cycle
 * through the downloaded suras. The mode buttons and the completion listener decide whether
 * playback stops, repeats or moves on.
 */
package com.eldatix.mos7afmoratal;

import android.media.MediaPlayer;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.SeekBar;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import static com.eldatix.mos7afmoratal.MainActivity.mp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PlayerTest extends AppTest {
    int shownImage(MainActivity main) {
        // Reads which drawable resource the button shows, to tell play from pause.
        return shadowOf(main.b.btnPlay.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void playPauseTogglesAndThePositionIsFollowedAndSaved() {
        MainActivity main = startMain();
        main.b.btnPlay.performClick();
        assertTrue(mp.isPlaying());
        assertEquals(R.drawable.pause, shownImage(main));
        idleFor(1500);
        int progress = main.b.seekbar.getProgress();
        // After 1500 ms of looper time the progress lies between 1000 and 1500 because the
        // position is sampled by a repeating message; 1 s formats as 00:00:01.
        assertTrue(progress > 1000 && progress <= 1500);
        assertEquals("00:00:01", main.b.lblTime.getText().toString());
        assertEquals(String.valueOf(progress), pref(C.suraposition));
        main.b.btnPlay.performClick();
        assertFalse(mp.isPlaying());
        assertEquals(R.drawable.play, shownImage(main));
    }

    @Test
    public void onlyADragOfTheUserSeeksAndSaves() {
        MainActivity main = startMain();
        SeekBar.OnSeekBarChangeListener listener = shadowOf(main.b.seekbar).getOnSeekBarChangeListener();
        listener.onProgressChanged(main.b.seekbar, 2000, true);
        idle();
        assertEquals(2000, mp.getCurrentPosition());
        assertEquals("00:00:02", main.b.lblTime.getText().toString());
        assertEquals("2000", pref(C.suraposition));
        // A change with fromUser false is programmatic, so neither the player nor the saved
        // position moves.
        listener.onProgressChanged(main.b.seekbar, 500, false);
        idle();
        assertEquals(2000, mp.getCurrentPosition());
        assertEquals("2000", pref(C.suraposition));
    }

    @Test
    public void nextAndPreviousWalkTheDownloadedSurasAndWrap() throws Exception {
        audio(0, 5);
        audio(0, 9);
        MainActivity main = startMain();
        MediaPlayer paused = mp;
        // Only files for suras 5 and 9 exist, yet sura 0 is in the cycle: next goes 5, 9, 0 and
        // previous goes 9, 5, 0.
        for (int expected : new int[]{5, 9, 0}) {
            main.b.btnNext.performClick();
            assertPlayingFromStart(main, expected);
        }
        for (int expected : new int[]{9, 5, 0}) {
            main.b.btnPrev.performClick();
            assertPlayingFromStart(main, expected);
        }
        // The player captured at start ends in the END state once the suras change.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(paused).getState());
        // Exactly one position-following message stays queued after six changes, and destroying
        // the activity removes it.
        assertEquals(1, positionLoops(main));
        mainController.pause().stop().destroy();
        assertEquals(0, positionLoops(main));
    }

    static int positionLoops(MainActivity main) {
        int loops = 0;
        // Walks the main looper's pending messages through the private fields mMessages and next,
        // counting those aimed at the activity's handler.
        for (Message message = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages"); message != null; message = ReflectionHelpers.getField(message, "next")) {
            if (message.getTarget() == main.mHandler) loops++;
        }
        return loops;
    }

    void assertPlayingFromStart(MainActivity main, int sura) {
        assertEquals(String.valueOf(sura), pref(C.sura));
        assertEquals("سورة " + main.suras.get(sura).name, main.b.lblSura.getText().toString());
        assertTrue(mp.isPlaying());
        assertEquals(0, mp.getCurrentPosition());
    }

    @Test
    public void playModesAreOneAtATimeAndSaved() {
        MainActivity main = startMain();
        main.b.btnRepeat.performClick();
        assertModes(main, View.VISIBLE, View.INVISIBLE, "r");
        // The modes exclude each other: turning list on turns repeat off, and a second list click
        // turns both off and saves "0".
        main.b.btnList.performClick();
        assertModes(main, View.INVISIBLE, View.VISIBLE, "l");
        main.b.btnList.performClick();
        assertModes(main, View.INVISIBLE, View.INVISIBLE, "0");
        main.b.btnList.performClick();
        main.b.btnRepeat.performClick();
        assertModes(main, View.VISIBLE, View.INVISIBLE, "r");
    }

    void assertModes(MainActivity main, int repeat, int list, String saved) {
        assertEquals(repeat, main.b.imgGreenRepeat.getVisibility());
        assertEquals(list, main.b.imgGreenList.getVisibility());
        assertEquals(saved, pref(C.playmode));
    }

    @Test
    public void onCompletionRepeatPlaysAgainListPlaysTheNextAndNeitherStops() throws Exception {
        audio(0, 3);
        MainActivity main = startMain();
        main.b.btnPlay.performClick();
        idleFor(1000);
        // Ends the sura by hand; with neither mode on, playback stops, the saved position resets
        // to "0" and the play image returns.
        shadowOf(mp).invokeCompletionListener();
        assertFalse(mp.isPlaying());
        assertEquals("0", pref(C.suraposition));
        assertEquals(R.drawable.play, shownImage(main));

        main.b.btnRepeat.performClick();
        shadowOf(mp).invokeCompletionListener();
        assertTrue(mp.isPlaying());
        assertEquals("0", pref(C.sura));

        main.b.btnList.performClick();
        // List mode moves on to sura 3, the only other file made.
        shadowOf(mp).invokeCompletionListener();
        assertTrue(mp.isPlaying());
        assertEquals("3", pref(C.sura));
    }
}
