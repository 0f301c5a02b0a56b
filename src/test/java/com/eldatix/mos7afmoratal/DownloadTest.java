/*
 * Runs real HTTP downloads against a local FileHost that serves files from a temporary folder,
 * reached through the JVM's HTTP proxy settings. Each test writes random bytes at the host path
 * the app requests and starts DownloadDialog or DownloadDialogVideo. It then spins the main looper
 * until the dialog finishes and checks the saved file, the progress bar, the preferences and the
 * result handed back to the starter. Failures come from leaving a file out or from having the host
 * break off a transfer.
 */
package com.eldatix.mos7afmoratal;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;

import filehost.FileHost;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Downloads from the file host stand-in, which the JVM's proxy settings point the app's URLs at. */
public class DownloadTest extends AppTest {
    /**
     * JUnit creates and deletes this folder around each test, so hosted files never carry over
     * between tests.
     */
    @Rule
    public TemporaryFolder hostFolder = new TemporaryFolder();
    FileHost host;

    @Before
    public void startFileHost() throws Exception {
        host = new FileHost(hostFolder.getRoot());
        // The proxy sends the app's plain http requests to the local host whatever server they
        // name; host.start() supplies the port it listens on.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(host.start()));
    }

    @After
    public void stopFileHost() {
        host.stop();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    byte[] hosted(String path) throws Exception {
        // 40 000 bytes seeded by the path's hash give each path repeatable content, so the
        // returned array can be compared byte for byte with what the app saved.
        byte[] bytes = new byte[40_000];
        new Random(path.hashCode()).nextBytes(bytes);
        File file = new File(hostFolder.getRoot(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), bytes);
        return bytes;
    }

    static void waitUntilFinishing(Activity activity) throws InterruptedException {
        // Each round sleeps 10 ms so work outside the main looper can move on, then idles the
        // looper to run whatever was posted. After 1000 rounds, about 10 s of sleep, the test
        // fails.
        for (int wait = 0; !activity.isFinishing(); wait++) {
            assertTrue("download did not end", wait < 1000);
            Thread.sleep(10);
            idle();
        }
    }

    Intent suraDownload(MainActivity main, int sura) {
        // Passes a one-element sura array and reciter 0, so the tests expect the host path
        // QuranV2/0/<sura>.mp3 and the saved file 0_<sura>.mp3.
        return new Intent(main, DownloadDialog.class).putExtra("suraslist", new Sura[]{main.suras.get(sura)}).putExtra(C.reciter, 0);
    }

    @Test
    public void theDialogDownloadsTheSuraAndTheListMarksIt() throws Exception {
        byte[] bytes = hosted("QuranV2/0/4.mp3");
        MainActivity main = startMain();
        main.startActivityForResult(suraDownload(main, 4), 2);
        DownloadDialog dialog = open(DownloadDialog.class);
        waitUntilFinishing(dialog);
        assertArrayEquals(bytes, Files.readAllBytes(new File(Operations.getLocalMP3Path(app), "0_4.mp3").toPath()));
        assertEquals(100, dialog.b.progressBar.getProgress());
        assertEquals("سورة المائدة", dialog.b.lblSuraname.getText().toString());
        // The dialog finishes with result code 2. The sura counts as downloaded only after
        // returnResult hands that result to main, which is checked before and after.
        assertEquals(2, shadowOf(dialog).getResultCode());
        assertFalse(main.suras.get(4).downloaded);
        returnResult(main, dialog);
        assertTrue(main.suras.get(4).downloaded);
    }

    @Test
    public void aFileTheHostLacksLeavesNothingAndTwoTapsCancel() throws Exception {
        MainActivity main = startMain();
        // No QuranV2/0/5.mp3 was hosted, so this request fails and no file is left behind.
        DownloadDialog missing = start(DownloadDialog.class, suraDownload(main, 5));
        waitUntilFinishing(missing);
        assertFalse(new File(Operations.getLocalMP3Path(app), "0_5.mp3").exists());
        assertEquals(main.getString(R.string.downloadfailed), informationShown());

        // Only created, so that the download's end stays queued on the main looper behind the taps.
        DownloadDialog cancelled = Robolectric.buildActivity(DownloadDialog.class, suraDownload(main, 5)).create().get();
        // The first tap only shows the tap-again label. The second tap sets
        // ApplicationDelegate.stopDownload and finishes with result code 2.
        cancelled.b.dialogLayout.performClick();
        assertEquals(View.VISIBLE, cancelled.b.lblTabagain.getVisibility());
        assertFalse(cancelled.isFinishing());
        cancelled.b.dialogLayout.performClick();
        assertTrue(ApplicationDelegate.stopDownload);
        assertTrue(cancelled.isFinishing());
        assertEquals(2, shadowOf(cancelled).getResultCode());
    }

    @Test
    public void aTransferThatBreaksOffLeavesNoFileAndNoNewBackground() throws Exception {
        hosted("QuranV2/0/4.mp3");
        hosted("QuranV2/AllInOneQuranVideos/video_3.mp4");
        // Makes the host break off each transfer partway, so neither file arrives whole.
        host.standInDropAfter = 10_000;
        MainActivity main = startMain();
        waitUntilFinishing(start(DownloadDialog.class, suraDownload(main, 4)));
        assertFalse(new File(Operations.getLocalMP3Path(app), "0_4.mp3").exists());
        assertEquals(main.getString(R.string.downloadfailed), informationShown());

        // Image 17 is made active so the test can show that a failed video download leaves both it
        // and activevideo "0" untouched.
        pref(C.activeimage, "17");
        DownloadDialogVideo video = start(DownloadDialogVideo.class, new Intent(app, DownloadDialogVideo.class).putExtra("file", 3));
        waitUntilFinishing(video);
        assertFalse(new File(Operations.getLocalVideoPath(app), "video_3.mp4").exists());
        assertEquals("0", pref(C.activevideo));
        assertEquals("17", pref(C.activeimage));
        assertEquals(main.getString(R.string.downloadfailed), informationShown());
    }

    @Test
    public void aDownloadedVideoBecomesTheActiveBackgroundAndClosesTheGallery() throws Exception {
        byte[] bytes = hosted("QuranV2/AllInOneQuranVideos/video_3.mp4");
        // With image 17 active, a finished video download switches the background: activevideo
        // becomes "3" and activeimage becomes "0".
        pref(C.activeimage, "17");
        Activity_videoGallery gallery = start(Activity_videoGallery.class, new Intent(app, Activity_videoGallery.class));
        gallery.startActivityForResult(new Intent(gallery, DownloadDialogVideo.class).putExtra("file", 3), 2);
        DownloadDialogVideo dialog = open(DownloadDialogVideo.class);
        waitUntilFinishing(dialog);
        assertArrayEquals(bytes, Files.readAllBytes(new File(Operations.getLocalVideoPath(app), "video_3.mp4").toPath()));
        assertEquals(100, dialog.b.progressBar.getProgress());
        assertEquals("3", pref(C.activevideo));
        assertEquals("0", pref(C.activeimage));
        returnResult(gallery, dialog);
        assertTrue(gallery.isFinishing());
    }
}
