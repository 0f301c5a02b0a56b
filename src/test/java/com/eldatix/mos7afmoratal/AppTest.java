package com.eldatix.mos7afmoratal;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.ads.MobileAds;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: the app as Robolectric starts it from the manifest, the stand-ins reset,
 * and Robolectric's media player (the device's stand-in) told that each audio file lasts LENGTH ms.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static final int LENGTH = 3000;
    final Application app = RuntimeEnvironment.getApplication();
    ActivityController<MainActivity> mainController;

    @Before
    public void resetStandIns() {
        // Every audio source reports LENGTH ms, so positions in the tests stay between 0 and 3000.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(LENGTH, 0));
        // These static flags live on across tests in one JVM. Resetting them here keeps one test's
        // settings out of the next.
        MobileAds.standInLoadsFail = false;
        MobileAds.standInClosedBeforeReward = false;
        MobileAds.standInShown.clear();
        BillingClient.standInCompletePurchases = false;
        BillingClient.standInStore.clear();
        ApplicationDelegate.stopDownload = false;
    }

    static void idle() {
        // Runs everything already queued on the paused main looper without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long millis) {
        // Advances the looper clock and runs the delayed messages that fall due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    String pref(String key) {
        return Operations.readPreferences(app, key);
    }

    void pref(String key, String value) {
        Operations.savePreference(app, key, value);
    }

    /** An audio file in app storage, as a finished download leaves it. */
    void audio(int reciter, int sura) throws IOException {
        // The folder must exist first, or createNewFile throws IOException.
        Operations.createMP3Folder(app);
        // The name is reciter_sura.mp3, so reciter 0 and sura 4 give 0_4.mp3. The file is left
        // empty.
        new File(Operations.getLocalMP3Path(app), reciter + "_" + sura + ".mp3").createNewFile();
    }

    MainActivity startMain() {
        // setup() drives create, start and resume. idle() then runs what those steps posted.
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return mainController.get();
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The next activity started of that type; others started before it are passed over. */
    Intent started(Class<? extends Activity> type) {
        Intent intent;
        // Fails with the type's name once the queue runs out before a match.
        do {
            intent = shadowOf(app).getNextStartedActivity();
            assertNotNull(type.getSimpleName() + " not started", intent);
        } while (!intent.getComponent().getClassName().equals(type.getName()));
        return intent;
    }

    <T extends Activity> T open(Class<T> type) {
        return start(type, started(type));
    }

    /** Hands a finished activity's result to the activity that started it for a result. */
    static void returnResult(Activity parent, Activity child) {
        // The child's own intent serves as the request, so the parent must have started it for a
        // result.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    String informationShown() {
        return open(Dialog_information.class).b.lblMessage.getText().toString();
    }

    static View row(AdapterView<?> list, int position) {
        // Builds a new row from the adapter, not the one on screen.
        return list.getAdapter().getView(position, null, list);
    }

    static void tapRow(AdapterView<?> list, int position) {
        // The position also serves as the row id.
        list.performItemClick(row(list, position), position, position);
    }
}
