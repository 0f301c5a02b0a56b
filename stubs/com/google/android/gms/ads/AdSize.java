// Stand-in for the Google Mobile Ads SDK: only what this app calls.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    final int width;

    private AdSize(int width) {
        this.width = width;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width);
    }
}
