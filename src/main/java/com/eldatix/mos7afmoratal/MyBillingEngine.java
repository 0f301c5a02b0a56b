/*
 * Runs a one-item in-app purchase through the Play Billing library and reports results to a
 * delegate set by the caller. purchaseSKU connects, queries details for the item and launches the
 * billing flow for the matching entry. The library then calls onPurchasesUpdated, which passes
 * each purchased item that matches the stored id to the delegate and acknowledges it when needed.
 * loadPurchase builds a new client, connects and hands the current in-app purchase list to the
 * delegate. The delegate must be set before either path reaches it.
 */
package com.eldatix.mos7afmoratal;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;

public class MyBillingEngine implements PurchasesUpdatedListener {
    private static final String TAG = "MyBillingEngine";
    private BillingClient billingClient;
    /**
     * Gains every id passed to loadAllSkus and is never cleared, so a second request queries the
     * old and new ids together.
     */
    private ArrayList<String> skuList = new ArrayList<>();
    /**
     * Id of the item being bought; set by purchaseSKU and compared in handlepurchase.
     */
    private String sku;

    public static interface IBilling {
        public void onProductPurchased(String orderID);
        public void onPurchaseListReady(List<Purchase> purchases);
    }

    public IBilling delegate;

    private final Activity context;
    public MyBillingEngine(Activity context) {
        this.context = context;
        setupBillingClient();
    }

    private void setupBillingClient(){
        // Registers this object as the purchase listener, so flow results arrive in
        // onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(context).enablePendingPurchases().setListener(this).build();

    }

    public void purchaseSKU(String mainsku) {
        sku = mainsku;
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                Log.d(TAG, "onBillingSetupFinished: " + billingResult.getResponseCode());
                // Only a successful setup goes on; any other code, or a disconnect, ends the
                // attempt with no callback to the delegate.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Log.d(TAG, "onBillingSetupFinished: purchase ok");
                   loadAllSkus(mainsku);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        });
    }

    private SkuDetails mskuDetails;
    private void loadAllSkus( final String sku) {
        skuList.add(sku);
        // The query runs only while the client is connected; otherwise the call does nothing.
        if (billingClient.isReady()) {
            SkuDetailsParams params = SkuDetailsParams.newBuilder()
                    .setSkusList(skuList)
                    .setType(BillingClient.SkuType.INAPP).build();
            billingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
                @Override
                public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        if (skuDetailsList != null && !skuDetailsList.isEmpty()) {
                            for (SkuDetails skuDetails : skuDetailsList) {
                                Log.d(TAG, "onSkuDetailsResponse: " + skuDetails.getSku());
                                // Only the entry whose id matches the requested one starts the
                                // billing flow.
                                if(skuDetails.getSku().equals(sku)) {
                                    mskuDetails = skuDetails;
                                    startBillingFlowParams(mskuDetails);
                                }

                            }
                        }
                    }
                }
            });
        }
    }

    private void startBillingFlowParams(SkuDetails skuDetails) {
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails).build();
        billingClient.launchBillingFlow(context, billingFlowParams);
    }


    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // A cancelled or failed flow, or a null list, is ignored.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                && purchases != null) {
            for (Purchase purchase : purchases) {
                handlepurchase(purchase);
            }
        }
    }

    private void handlepurchase(Purchase purchase) {
        // Pending purchases and other items are skipped; the delegate receives the item id from
        // getSku().
        if (purchase.getSku().equals(sku) &&
                purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            // user purchased the item
            // grant entitlement to the user....

            delegate.onProductPurchased(purchase.getSku());
            // Each purchase needs one acknowledgement; one already acknowledged is only reported
            // to the delegate again.
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken()).build();
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                    @Override
                    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            // purchase acknowledged....

                            Log.d(TAG, "onAcknowledgePurchaseResponse: Done");
                        }
                    }
                });
            }
            Log.d(TAG, "Purchase done");
        }


    }


    public void loadPurchase() {
        // Replaces the client made in the constructor, so later purchase calls use this one.
        billingClient = BillingClient.newBuilder(context).enablePendingPurchases().setListener(this).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // queryPurchases is synchronous and returns the in-app purchases with a
                    // response code of their own.
                    Purchase.PurchasesResult purchasesResult = billingClient.queryPurchases(BillingClient.SkuType.INAPP);
                    if (purchasesResult.getResponseCode() == BillingClient.BillingResponseCode.OK &&
                            purchasesResult.getPurchasesList() != null) {
                        delegate.onPurchaseListReady(purchasesResult.getPurchasesList());
                    }
                }
            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        });
    }
}
