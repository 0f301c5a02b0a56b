// Stand-in for the Google Mobile Ads SDK: only what this app calls.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.StandInAd;

public class AppOpenAd extends StandInAd {
    /**
     * Ignores every argument but the callback; the SDK uses them to request an ad.
     */
    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        load(new AppOpenAd(), callback);
    }

    public void show(Activity activity) {
        present(null);
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
