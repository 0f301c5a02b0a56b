/*
 * Shows a dialog screen with three buttons. The title, message and buy-button text depend on the
 * "purchasetype" extra: no_ads picks the no-ads texts, and any other value picks the premium
 * texts. Buy and restore close the screen with result codes 1 and 2, which the starting activity
 * reads back. Close sets no result and plays a slide-down animation. The two helper methods each
 * store "1" under a purchase preference.
 */
package com.eldatix.mos7afmoratal;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.android.billingclient.api.Purchase;
import com.eldatix.mos7afmoratal.databinding.ActivityDialog3buttonsBinding;

import java.util.List;

public class Activity_Dialog3buttons extends Activity implements View.OnClickListener, MyBillingEngine.IBilling {
    ActivityDialog3buttonsBinding binding;
    private static final String TAG = "Activity_Dialog3buttons";
    private PURCHASETYPE purchasetype;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Operations.showfullscreen(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dialog_3buttons);

        binding.btnRestore.setOnClickListener(this);
        binding.btnBuy.setOnClickListener(this);
        binding.btnClose.setOnClickListener(this);

        // If the extra is missing, purchasetype is null and the else branch runs, so the premium
        // texts are shown.
        purchasetype = (PURCHASETYPE) getIntent().getSerializableExtra("purchasetype");
        if (purchasetype == PURCHASETYPE.no_ads) {
            binding.lblTitle.setText(getString(R.string.didyoubuynoads));
            binding.lblMaessage.setText(getString(R.string.noads_text));
            binding.btnBuy.setText(R.string.buynoads);
        } else {
            binding.lblTitle.setText(getString(R.string.didyoubuypremium));
            binding.lblMaessage.setText(getString(R.string.premium_text));
            binding.btnBuy.setText(R.string.buypremium);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_buy:
                // Result 1 means buy and 2 means restore; the caller tells them apart only by
                // these codes.
                setResult(1);
                finish();
                break;
            case R.id.btn_restore:
                setResult(2);
                finish();
                break;
            case R.id.btn_close:
                // No setResult here, so the caller gets Android's default canceled result. The
                // transition is applied after finish so it animates the exit.
                finish();
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down);
                break;
        }
    }

    @Override
    public void onProductPurchased(String productId) {

    }

    @Override
    public void onPurchaseListReady(List<Purchase> list) {
        // The list must be non-null, or size() throws.
        Log.d(TAG, "onPurchaseListReady: size" + list.size());
        for (Purchase p : list) {
        }


    }

    void noAds_purchased() {
        Operations.savePreference(Activity_Dialog3buttons.this, C.purchasedadsid, "1");
    }

    void premium_purchased() {
        // The gallery screens treat any stored value other than "0" as premium being bought, so
        // "1" unlocks them.
        Operations.savePreference(Activity_Dialog3buttons.this, C.purchasedpremiumid, "1");
    }
}
