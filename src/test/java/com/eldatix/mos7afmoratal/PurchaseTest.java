/*
 * Tests the purchase dialog and the buy and restore paths under Robolectric. The first test starts
 * Activity_Dialog3buttons directly and checks its texts and result codes. The other tests drive
 * MainActivity through answer and check the saved purchase prefs. The static fields of
 * BillingClient and MobileAds decide whether a purchase completes, and they record what was bought
 * and which ads were shown.
 */
package com.eldatix.mos7afmoratal;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.MobileAds;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PurchaseTest extends AppTest {
    /**
     * A null type puts no "purchasetype" extra on the intent, so the dialog's default case is
     * tested.
     */
    Activity_Dialog3buttons offer(PURCHASETYPE type) {
        Intent intent = new Intent(app, Activity_Dialog3buttons.class);
        if (type != null) {
            intent.putExtra("purchasetype", type);
        }
        return start(Activity_Dialog3buttons.class, intent);
    }

    void assertTexts(Activity_Dialog3buttons dialog, int title, int message, int buy) {
        assertEquals(app.getString(title), dialog.binding.lblTitle.getText().toString());
        assertEquals(app.getString(message), dialog.binding.lblMaessage.getText().toString());
        assertEquals(app.getString(buy), dialog.binding.btnBuy.getText().toString());
    }

    @Test
    public void theDialogShowsItsTypeAndAnswersBuyRestoreOrClose() {
        Activity_Dialog3buttons noAds = offer(PURCHASETYPE.no_ads);
        assertTexts(noAds, R.string.didyoubuynoads, R.string.noads_text, R.string.buynoads);
        // Buy finishes the dialog with result code 1, Restore below gives 2, and Close gives
        // RESULT_CANCELED.
        noAds.binding.btnBuy.performClick();
        assertTrue(noAds.isFinishing());
        assertEquals(1, shadowOf(noAds).getResultCode());

        Activity_Dialog3buttons premium = offer(PURCHASETYPE.premium);
        assertTexts(premium, R.string.didyoubuypremium, R.string.premium_text, R.string.buypremium);
        premium.binding.btnRestore.performClick();
        assertEquals(2, shadowOf(premium).getResultCode());

        // Without a type, the dialog shows the premium texts.
        Activity_Dialog3buttons none = offer(null);
        assertTexts(none, R.string.didyoubuypremium, R.string.premium_text, R.string.buypremium);
        none.binding.btnClose.performClick();
        assertTrue(none.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(none).getResultCode());
        assertEquals(R.anim.slide_in_up, shadowOf(none).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.slide_out_down, shadowOf(none).getPendingTransitionExitAnimationResourceId());
    }

    /** Buys or restores as a user does: the menu, the purchase dialog and one of its buttons. */
    void answer(MainActivity main, boolean noAds, boolean buy) {
        // open gives the dialog that the popup entry started. returnResult passes the dialog's
        // answer back to main, which then buys or restores.
        main.b.btnMenu.performClick();
        (noAds ? main.popupmenuBinding.btnPopupNoads : main.popupmenuBinding.btnPopupPremium).performClick();
        Activity_Dialog3buttons dialog = open(Activity_Dialog3buttons.class);
        Button answer = buy ? dialog.binding.btnBuy : dialog.binding.btnRestore;
        answer.performClick();
        returnResult(main, dialog);
    }

    @Test
    public void aPurchaseIsUnpaidUnlessTheStoreCompletesItAndThenTheAdsStop() {
        MainActivity main = startMain();
        // standInCompletePurchases is not yet set, so launchBillingFlow reports USER_CANCELED and
        // nothing is saved or stored.
        answer(main, true, true);
        assertEquals("0", pref(C.purchasedadsid));
        assertTrue(BillingClient.standInStore.isEmpty());

        // From here the purchase is stored and reported as OK, and the app acknowledges it by its
        // token.
        BillingClient.standInCompletePurchases = true;
        answer(main, true, true);
        assertEquals("1", pref(C.purchasedadsid));
        assertEquals("0", pref(C.purchasedpremiumid));
        assertTrue(BillingClient.standInStore.get(0).isAcknowledged());
        answer(main, false, true);
        assertEquals("1", pref(C.purchasedpremiumid));

        // idle runs the queued main-looper tasks, such as posted ad loads, before standInShown is
        // cleared, so only the new screen's ads are counted.
        idle();
        MobileAds.standInShown.clear();
        MainActivity next = startMain();
        assertEquals(0, next.b.adviewcontainer.getChildCount());
        tapRow(next.b.leftDrawer.lsReciter, 1);
        assertTrue(MobileAds.standInShown.isEmpty());
    }

    @Test
    public void restoreTellsWhetherThatPurchaseWasMade() {
        MainActivity main = startMain();
        answer(main, true, false);
        assertEquals(app.getString(R.string.youdidntbuybefore), informationShown());

        // A stored no_ads purchase restores no_ads but not premium, because restore goes by SKU.
        BillingClient.standInStore.add(new Purchase("no_ads"));
        answer(main, false, false);
        assertEquals(app.getString(R.string.youdidntbuybefore), informationShown());
        assertEquals("0", pref(C.purchasedpremiumid));
        answer(main, true, false);
        assertEquals(app.getString(R.string.purchasedone), informationShown());
        assertEquals("1", pref(C.purchasedadsid));
    }
}
