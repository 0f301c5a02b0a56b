/*
 * Sets up process-wide state when the application object is created. onCreate raises firstRun,
 * starts the Google Mobile Ads SDK with a completion listener that does nothing, and creates an
 * AppOpenManager only while Operations reports no no-ads purchase.
 */
package com.eldatix.mos7afmoratal;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class ApplicationDelegate extends Application {


    public static boolean firstRun = false;


    /**
     * DownloadDialog sets this to true when the user taps its layout a second time to cancel.
     */
    public static boolean stopDownload = false;



    /**
     * Stays null when the no-ads purchase exists; the field keeps the manager reachable for as
     * long as the application object lives.
     */
    private AppOpenManager appOpenManager;


    @Override
    public void onCreate() {
        super.onCreate();

        firstRun = true;
        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        if (!Operations.isNoAdsPurchased(this)) {
            appOpenManager = new AppOpenManager(this);
        }
    }
}
