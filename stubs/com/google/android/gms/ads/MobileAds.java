// Stand-in for the Google Mobile Ads SDK: only what this app calls.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import java.util.ArrayList;
import java.util.List;

public class MobileAds {
    public static boolean standInLoadsFail;
    /** A test may set this: the user closes each ad before it earns its reward. */
    public static boolean standInClosedBeforeReward;
    public static final List<Object> standInShown = new ArrayList<>();
    static RequestConfiguration requestConfiguration;
    static boolean appMuted;

    /**
     * Completes before returning; the SDK initializes asynchronously.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete(new InitializationStatus());
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    public static void setAppMuted(boolean muted) {
        appMuted = muted;
    }
}
