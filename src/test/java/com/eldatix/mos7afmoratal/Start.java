/*
 * Checks nothing itself: the printed splash state and labels and the saved picture are its only
 * output. The launcher class comes from the manifest through the package manager. If the launcher
 * starts another activity, that intent is run as Splash while main is paused. Main then resumes,
 * and the looper is drained before the labels and pixels are read.
 */
package com.eldatix.mos7afmoratal;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (mvn -q -Pstart test): launches the manifest's launcher activity with its Application
 * under Robolectric, lets the splash close, prints the main screen's labels and saves it as
 * target/main-screen.png. Robolectric's media player stands in for the device: it is told each
 * audio file's length.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        // Every media source reports 95,000 ms (95 s) and prepares with no delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(95_000, 0));
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        ActivityController<? extends Activity> main = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        // This is null when the launcher started nothing; otherwise the intent is built as Splash
        // whatever class it names.
        Intent splash = shadowOf(main.get()).getNextStartedActivity();
        if (splash != null) {
            main.pause();
            ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class, splash).setup();
            // Advances main-looper time by 1500 ms so that delayed tasks, such as the splash
            // closing, can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            System.out.println("splash closed: " + controller.get().isFinishing());
            main.resume();
        }
        shadowOf(Looper.getMainLooper()).idle();
        for (int id : new int[]{R.id.lbl_sura, R.id.lbl_reciter, R.id.lbl_sura_type, R.id.lbl_time, R.id.lbl_duration}) {
            System.out.println(((TextView) main.get().findViewById(id)).getText());
        }
        View screen = main.get().getWindow().getDecorView();
        // Needs a laid-out window, because Bitmap.createBitmap throws on a zero width or height.
        // The target folder must exist, or FileOutputStream throws.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved: target/main-screen.png");
    }
}
