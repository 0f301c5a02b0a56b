// Stand-in for the Google Mobile Ads SDK: only what this app calls.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.rewarded.RewardItem;

public abstract class StandInAd {
    private FullScreenContentCallback callback;

    protected static <T> void load(T ad, AdLoadCallback<T> loadCallback) {
        boolean fail = MobileAds.standInLoadsFail;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail) {
                loadCallback.onAdFailedToLoad(new LoadAdError("Stand-in load failed"));
            } else {
                loadCallback.onAdLoaded(ad);
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * Unlike the SDK, which reports each event as the user sees and closes the ad, this calls
     * shown, reward and dismissed all at once.
     */
    protected void present(OnUserEarnedRewardListener listener) {
        // A shown ad can't be shown again.
        if (MobileAds.standInShown.contains(this)) {
            return;
        }
        MobileAds.standInShown.add(this);
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
        if (listener != null && !MobileAds.standInClosedBeforeReward) {
            listener.onUserEarnedReward(new RewardItem());
        }
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }
}
