/*
 * Tracks the activity in front through activity callbacks and holds at most one loaded AppOpenAd
 * in a field. The process-level resume event either shows that ad over the tracked activity or,
 * when either one is missing, starts a load. Loading is asynchronous and only fills the field, so
 * the resume that starts a load shows nothing; a later resume shows the ad. Dismissing a shown ad
 * clears the field and requests a replacement.
 */
package com.eldatix.mos7afmoratal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Shows an app-open ad over the activity in front each time the app comes to the foreground, and
 * loads the next one. ON_RESUME of the process reaches onResume through
 * AppOpenManager_LifecycleAdapter.
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Log tag used only for load failures.
     */
    private static final String TAG = "AppOpenManager";
    private final Application application;
    /**
     * Null means no ad is ready; set only by onAdLoaded and cleared after a dismissal.
     */
    private AppOpenAd appOpenAd;
    /**
     * Last activity started or resumed; it stays set after that activity stops and is cleared only
     * when that same activity is destroyed.
     */
    private Activity currentActivity;

    public AppOpenManager(Application application) {
        this.application = application;
        // Activity callbacks keep currentActivity current, so onResume has an activity to show the
        // ad over.
        application.registerActivityLifecycleCallbacks(this);
        // If the process is already resumed, addObserver brings the observer up to the current
        // state, so onResume can run at once and start the first load.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // With no ad or no activity there is nothing to show, so this resume only loads; on a
        // first launch this branch is taken.
        if (appOpenAd == null || currentActivity == null) {
            fetchAd();
            return;
        }
        // The callback is attached before show so that the dismissal of this particular ad is
        // seen.
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // A shown ad cannot be shown again, so the next one is loaded.
                appOpenAd = null;
                fetchAd();
            }
        });
        appOpenAd.show(currentActivity);
    }

    private void fetchAd() {
        // Uses the Application context, the ad unit from a string resource and a default request;
        // the result arrives later through the callback.
        AppOpenAd.load(application, application.getString(R.string.APP_OPEN_AD_UNIT), new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        // The loaded ad is not shown here; it waits for the next ON_RESUME.
                        appOpenAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // On failure appOpenAd keeps its old value, which is null after a
                        // dismissal, so the next resume tries to load again.
                        Log.d(TAG, loadAdError.getMessage());
                    }
                });
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Both start and resume update the field, so it follows the newest activity that came
        // forward.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // The field is cleared only when the tracked activity is destroyed; destroying an older
        // activity after a newer one took over leaves it set.
        if (currentActivity == activity) currentActivity = null;
    }

    /**
     * This and the callbacks below are required by the interface and have no effect here.
     */
    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }
}
