/*
 * Loads an interstitial ad with the app's unit id and shows it on request. getInstance creates the
 * instance on the first call, stores the Activity passed in, and starts a new load on every call.
 * When a loaded ad is shown, its callback starts the next load and calls the delegate's adClosed.
 * A failed load clears the stored ad, so showAd then only logs.
 */
package com.eldatix.mos7afmoratal;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Holds one interstitial shared across the app; the Activity from the latest getInstance call is
 * kept in a static field and used for every load and show.
 */
public class AdsManager {
    /**
     * adClosed is called on it without a null check, so it must be set before any ad is shown.
     */
    public static I_ads I_ads_delegate;
    private static final String TAG = "AdsManager";
    /**
     * One request object is reused for every load.
     */
    private static AdRequest adRequest = new AdRequest.Builder().build();
    private static Activity context;
    private static InterstitialAd mInterstitialAd;
    private static AdsManager instance;

    public static AdsManager getInstance(Activity context) {
        if (instance == null) {
            instance = new AdsManager(context);
        }
        AdsManager.context = context;
        // A load starts on every call, even if an ad is ready; a newer ad replaces mInterstitialAd
        // when it arrives.
        loadAd();
        return instance;
    }

    private AdsManager(Activity context) {
        AdsManager.context = context;
    }

    private static void loadAd() {

        // Uses whichever Activity was stored most recently, so the last getInstance caller
        // provides the context.
        InterstitialAd.load(context, context.getString(R.string.INTERSTATIAL_UNIT_ID), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent();
                                // The next load starts as soon as this ad appears, so a fresh one
                                // can be ready for the following showAd.
                                loadAd();
                                // The delegate is told the ad closed when it is actually shown;
                                // MainActivity sets it before it loads the first ad.
                                I_ads_delegate.adClosed();
                            }
                        });
                        Log.d(TAG, "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d(TAG, loadAdError.getMessage());
                        // Cleared so that showAd logs instead of showing after a failed load.
                        mInterstitialAd = null;
                    }


                });
    }

    public void showAd() {
        if (mInterstitialAd != null) {
            // Shows on the stored Activity, which may differ from the caller of showAd.
            mInterstitialAd.show(context);
        } else {
            Log.d(TAG, "no ad loaded");
        }

    }

    public interface I_ads {
        public void adClosed();
    }
}
