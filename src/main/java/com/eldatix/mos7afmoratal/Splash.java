/*
 * Shows the splash layout full screen, starts the ads SDK and closes itself after 1500 ms. On a
 * first run, when neither the active image nor the active video preference is set, it stores a
 * default active image.
 */
package com.eldatix.mos7afmoratal;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.eldatix.mos7afmoratal.databinding.ActivitySplashBinding;

public class Splash extends AppCompatActivity {
    ActivitySplashBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        Operations.showfullscreen(this);
        // The completion callback is empty, so nothing waits for the ads setup to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // finish splash screen after 1.5 seconds
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1500);


        // Both keys reading "0" means that neither was ever saved, since readPreferences returns
        // "0" for a missing key.
        if (Operations.readPreferences(this, C.activeimage).equals("0") &&
                Operations.readPreferences(this, C.activevideo).equals("0")) {
            Operations.savePreference(this, C.activeimage, "17");
        }


    }


}
