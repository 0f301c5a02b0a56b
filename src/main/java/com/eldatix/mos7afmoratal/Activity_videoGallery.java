/*
 * Lets the user choose one of 38 background videos as the active one. onCreate builds
 * VideoBackground items with ids 1 to 38, marks the one that matches the saved activevideo
 * preference, and records whether each video_<id>.mp4 already exists in local storage. A tap
 * stores the cell index in position, and the activate label leads to showRewardedAd. Premium users
 * go straight on. Other users must watch a rewarded ad, and the rewarded flag, set by the reward
 * callback, is checked when the ad is dismissed. A missing file opens a Dialog that offers a
 * download, and the flow continues in onActivityResult. An existing file is saved as the active
 * video.
 */
package com.eldatix.mos7afmoratal;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.eldatix.mos7afmoratal.Backgrounds.VideoBackground;
import com.eldatix.mos7afmoratal.databinding.ActivityVideoGalleryBinding;

import java.io.IOException;
import java.util.ArrayList;

public class Activity_videoGallery extends AppCompatActivity implements AdapterView.OnItemClickListener, View.OnClickListener, IGallery {
    private static final String TAG = "Activity_videoGallery";
    ActivityVideoGalleryBinding binding;
    Adapter_videoGallery adapter_videoGallery;

    /**
     * Shared with the adapter, which reads isClicked and isActive from these same objects.
     */
    ArrayList<VideoBackground> thumbs = new ArrayList<>();
    RewardedInterstitialAd mRewardedAd;
    /**
     * Index of the last tapped cell. Activation uses this value, not the id passed to
     * activatePressed.
     */
    int position;

    /**
     * Set by the reward callback and read in the dismiss callback; it is cleared on every reload.
     */
    boolean rewarded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Operations.showfullscreen(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_gallery);


        // A stored "0" matches no item, since ids start at 1. A non-numeric value throws
        // NumberFormatException.
        int activeVideo = Integer.parseInt(Operations.readPreferences(this, C.activevideo));
        // Ids run 1 to 38 while list indexes run 0 to 37, so thumbs.get(p).id is p + 1.
        for (int i = 1; i <= 38; i++) {
            VideoBackground video = new VideoBackground(this);
            video.id = i;
            video.isActive = activeVideo == i;

            // File presence is checked only here; this class does not refresh it after a download.
            video.isFileExist = Operations.isFileExist(Operations.getLocalVideoPath(this) + "/video_" + i + ".mp4");
            thumbs.add(video);
        }

        adapter_videoGallery = new Adapter_videoGallery(this, this, thumbs);
        binding.imageGridview.setAdapter(adapter_videoGallery);
        binding.imageGridview.setOnItemClickListener(this);
        binding.btnBack.setOnClickListener(this);
        loadRewardedAd();
    }

    void loadRewardedAd() {

        // Cleared before every load so a new ad starts without an earned reward.
        rewarded = false;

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
                        Log.e(TAG, "onAdFailedToLoad: " + loadAdError.toString());

                    }
                });
    }

    private boolean isRewardedPurchased() {
        return !Operations.readPreferences(this, C.purchasedpremiumid).equals("0");
    }

    void showRewardedAd(final int id) {

        if (isRewardedPurchased()) {
            // Uses the stored position, so the item acted on is the last tapped cell.
            if (!thumbs.get(position).isFileExist) {
                Intent intent = new Intent(Activity_videoGallery.this, Dialog.class);
                intent.putExtra("msg", getString(R.string.downloadvide));
                // Request code 100; onActivityResult acts only on the result code.
                startActivityForResult(intent, 100);
            } else {
                // Clearing activeimage keeps backgrounds exclusive. activevideo gets the 1-based
                // id, so position 4 saves "5".
                Operations.savePreference(Activity_videoGallery.this, C.activeimage, "0");
                Operations.savePreference(Activity_videoGallery.this, C.activevideo, String.valueOf(thumbs.get(position).id));
                finish();
            }

        } else {
            if (mRewardedAd != null) {
                mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        // The reward callback runs before dismissal, so this flag tells whether
                        // the user earned the reward.
                        if (rewarded) {
                            Log.d(TAG, "onAdDismissedFullScreenContent: Closed. rewarded");

                            if (!thumbs.get(position).isFileExist) {
                                Intent intent = new Intent(Activity_videoGallery.this, Dialog.class);
                                intent.putExtra("msg", getString(R.string.downloadvide));
                                startActivityForResult(intent, 100);
                            } else {
                                Operations.savePreference(Activity_videoGallery.this, C.activeimage, "0");
                                Operations.savePreference(Activity_videoGallery.this, C.activevideo, String.valueOf(thumbs.get(position).id));
                                finish();
                            }

                        } else {
                            Log.d(TAG, "onAdDismissedFullScreenContent: Closed. Lost");
                        }
                        // Reloading comes after the flag check because loadRewardedAd resets
                        // rewarded to false.
                        loadRewardedAd();
                    }
                });
                mRewardedAd.show(this, new OnUserEarnedRewardListener() {
                    @Override
                    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                        // id + 1 appears only in this log line; the saved choice comes from
                        // position.
                        Log.d(TAG, "The user earned the reward." + "video_" + (id + 1));
                        rewarded = true;
                    }
                });

            } else {
                Operations.showInformationDialog(this, getString(R.string.slowinternet));
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        for (int ii = 0; ii < thumbs.size(); ii++) {
            thumbs.get(ii).isClicked = false;
        }
        thumbs.get(i).isClicked = true;
        adapter_videoGallery.notifyDataSetChanged();
        position = i;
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


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result 1 from the Dialog starts a download. The request code is not checked, so any
        // started screen that returns 1 triggers this branch.
        if (resultCode == 1) {
            // The shared stop flag is cleared before a new download is started.
            ApplicationDelegate.stopDownload = false;
            try {
                // The connectivity check can throw; the exception is printed and nothing is
                // started.
                if (Operations.isInternetAvailable()) {
                    Intent intent1 = new Intent(Activity_videoGallery.this, DownloadDialogVideo.class);
                    // Passes the item's 1-based id as "file", with request code 2.
                    intent1.putExtra("file", thumbs.get(position).id);
                    startActivityForResult(intent1, 2);
                } else {
                    Operations.showInformationDialog(Activity_videoGallery.this, getString(R.string.no_internet));
                }
            } catch (InterruptedException | IOException e) {
                e.printStackTrace();
            }
        }
        // Result 2 closes the gallery, whichever started screen returned it.
        if (resultCode == 2) {
            finish();
        }
    }


}
