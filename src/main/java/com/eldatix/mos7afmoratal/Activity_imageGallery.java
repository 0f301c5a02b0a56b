/*
 * Lets the user choose one of 54 background images as the active one. onCreate builds
 * ImageBackground items with ids 1 to 54, marks the one that matches the saved activeimage
 * preference, and shares that list with the adapter. A tap marks one cell as clicked, and the
 * adapter's activate label calls activatePressed with the cell's 0-based position. Premium users
 * have their choice saved at once. Other users must earn the reward of a rewarded interstitial
 * first. Either way activeimage gets position + 1, activevideo is reset to "0", and the screen
 * finishes.
 */
package com.eldatix.mos7afmoratal;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.eldatix.mos7afmoratal.Backgrounds.ImageBackground;
import com.eldatix.mos7afmoratal.databinding.ActivityImageGalleryBinding;

import java.util.ArrayList;

public class Activity_imageGallery extends AppCompatActivity implements AdapterView.OnItemClickListener, View.OnClickListener, IGallery {
    private static final String TAG = "Activity_imageGallery";
    ActivityImageGalleryBinding binding;
    Adapter_imageGallery adapter_imageGallery;
    /**
     * The adapter holds this same list, so isClicked changes show up once notifyDataSetChanged
     * runs.
     */
    ArrayList<ImageBackground> images = new ArrayList<>();


    /**
     * Null until the first load succeeds; a failed load leaves it unchanged.
     */
    RewardedInterstitialAd mRewardedAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Operations.showfullscreen(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_gallery);

        // Ids start at 1, so a stored "0" marks no image as active. A non-numeric value would
        // throw NumberFormatException here.
        int activeImage = Integer.parseInt(Operations.readPreferences(this, C.activeimage));
        // Item ids run 1 to 54 while list indexes run 0 to 53, so the cell at position p has id p
        // + 1.
        for (int i = 1; i <= 54; i++) {
            ImageBackground image = new ImageBackground(this);
            image.id = i;
            image.isActive = activeImage == i;
            images.add(image);
        }

        adapter_imageGallery = new Adapter_imageGallery(this, this, images);
        binding.imageGridview.setAdapter(adapter_imageGallery);
        binding.imageGridview.setOnItemClickListener(this);
        binding.btnBack.setOnClickListener(this);
        loadRewardedAd();
    }

    void loadRewardedAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedInterstitialAd.load(this, getString(R.string.REWARDED_AD_UNIT),
                adRequest, new RewardedInterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedInterstitialAd rewardedInterstitialAd) {
                        mRewardedAd = rewardedInterstitialAd;
                        Log.e(TAG, "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.e(TAG, "onAdFailedToLoad");

                    }
                });
    }

    private boolean isRewardedPurchased() {
        // Any stored value other than "0" counts as purchased; readPreferences must not return
        // null here.
        return !Operations.readPreferences(this, C.purchasedpremiumid).equals("0");
    }

    /**
     * id is the 0-based grid position, so the saved image number is id + 1; for example, position
     * 0 saves "1".
     */
    void showRewardedAd(final int id) {

        if (isRewardedPurchased()) {
            Operations.savePreference(Activity_imageGallery.this, C.activeimage, String.valueOf(id + 1));
            // Clearing activevideo keeps the image and video backgrounds exclusive; the video
            // gallery does the reverse.
            Operations.savePreference(Activity_imageGallery.this, C.activevideo, "0");
            finish();
        } else {
            if (mRewardedAd != null) {
                mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        // A shown ad cannot be shown again, so a new one is requested when it
                        // closes, whether or not the reward was earned.
                        loadRewardedAd();
                    }
                });
                // Only the reward callback saves and finishes. If the user closes the ad without
                // earning it, nothing is saved and the dismiss callback just reloads.
                mRewardedAd.show(this, new OnUserEarnedRewardListener() {
                    @Override
                    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                        Log.d(TAG, "The user earned the reward." + "photo_" + (id + 1));
                        Operations.savePreference(Activity_imageGallery.this, C.activeimage, String.valueOf(id + 1));
                        Operations.savePreference(Activity_imageGallery.this, C.activevideo, "0");
                        finish();
                    }
                });

            } else {
                // Reached when no ad has loaded yet, for example after a failed or slow load.
                Operations.showInformationDialog(this, getString(R.string.slowinternet));
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Clears every flag first so that only one cell is clicked at a time.
        for (int ii = 0; ii < images.size(); ii++) {
            images.get(ii).isClicked = false;
        }
        images.get(i).isClicked = true;
        // The redraw moves the activate label onto the newly clicked cell.
        adapter_imageGallery.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_back) {
            finish();
        }
    }

    @Override
    public void activatePressed(int id) {
        showRewardedAd(id);

    }


}
