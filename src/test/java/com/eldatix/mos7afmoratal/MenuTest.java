/*
 * Exercises each popup menu entry of MainActivity. The two drawer entries close the popup and
 * slide the player along with the opening drawer. The gallery and purchase entries start their
 * activities, the purchases with request codes. Contact us builds an email chooser, our apps opens
 * a web address, and how to use prefers a resolvable app link over the web page. Drawer motion is
 * advanced by stepping the looper clock and calling computeScroll by hand.
 */
package com.eldatix.mos7afmoratal;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.Gravity;
import android.widget.Button;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MenuTest extends AppTest {
    MainActivity main;

    void choose(Button item) {
        // How to use, contact us and our apps leave the menu open, and the menu button closes it.
        if (!main.popupWindow.isShowing()) {
            main.b.btnMenu.performClick();
        }
        assertTrue(main.popupWindow.isShowing());
        item.performClick();
    }

    /** Lets the drawer animation run, as the device's frames do. */
    void settleDrawers() {
        // 40 frames of 16 ms give the drawer about 640 ms of clock, and computeScroll moves it on
        // each frame.
        for (int frame = 0; frame < 40; frame++) {
            idleFor(16);
            main.b.drawerLayout.computeScroll();
        }
    }

    @Test
    public void theDrawersOpenFromTheMenuAndThePlayerSlidesAlong() {
        main = startMain();
        // The player should shift by exactly this width, rightward for the start drawer and
        // leftward (negative) for the end drawer, within half a pixel.
        float width = main.b.leftDrawer.drawerbg.getWidth();
        choose(main.popupmenuBinding.btnPopupReciters);
        assertFalse(main.popupWindow.isShowing());
        settleDrawers();
        assertTrue(main.b.drawerLayout.isDrawerOpen(Gravity.START));
        assertEquals(width, main.b.playerScreen.getTranslationX(), 0.5);

        // The start drawer is closed and settled first so that only the end drawer is open for the
        // second check.
        main.b.drawerLayout.closeDrawer(Gravity.START);
        settleDrawers();
        choose(main.popupmenuBinding.btnPopupQuran);
        settleDrawers();
        assertTrue(main.b.drawerLayout.isDrawerOpen(Gravity.END));
        assertEquals(-width, main.b.playerScreen.getTranslationX(), 0.5);
    }

    @Test
    public void theOtherItemsOpenTheirScreens() {
        main = startMain();
        choose(main.popupmenuBinding.btnPopupStillbg);
        started(Activity_imageGallery.class);
        choose(main.popupmenuBinding.btnPopupVideo);
        started(Activity_videoGallery.class);
        choose(main.popupmenuBinding.btnPopupNoads);
        assertEquals(PURCHASETYPE.no_ads, started(Activity_Dialog3buttons.class).getSerializableExtra("purchasetype"));
        assertEquals(9000, shadowOf(main).getNextStartedActivityForResult().requestCode);
        choose(main.popupmenuBinding.btnPopupPremium);
        assertEquals(PURCHASETYPE.premium, started(Activity_Dialog3buttons.class).getSerializableExtra("purchasetype"));
        assertEquals(9001, shadowOf(main).getNextStartedActivityForResult().requestCode);

        choose(main.popupmenuBinding.btnPopupContactus);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        // Contact us wraps an ACTION_SEND intent in a chooser, so the email details are read from
        // the chooser's EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertArrayEquals(new String[]{main.getString(R.string.email_address)}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(main.getString(R.string.aboutapp), email.getStringExtra(Intent.EXTRA_SUBJECT));

        choose(main.popupmenuBinding.btnPopupOurapps);
        assertEquals(Uri.parse(main.getString(R.string.url)), shadowOf(app).getNextStartedActivity().getData());
    }

    @Test
    public void howToUseOpensTheYouTubeAppElseTheWebPage() {
        main = startMain();
        // With checkActivities on, starting an intent that no activity resolves fails, so canOpen
        // decides which link the menu can use.
        shadowOf(app).checkActivities(true);
        Uri web = Uri.parse("http://www.youtube.com/watch?v=yjqaV-na9v0");
        Uri app = Uri.parse("vnd.youtube:yjqaV-na9v0");
        canOpen(web);
        choose(main.popupmenuBinding.btnPopupHowtouse);
        assertEquals(web, started().getData());
        // Once the app link resolves as well, it is picked over the web page.
        canOpen(app);
        choose(main.popupmenuBinding.btnPopupHowtouse);
        assertEquals(app, started().getData());
    }

    Intent started() {
        return shadowOf(app).getNextStartedActivity();
    }

    void canOpen(Uri uri) {
        // Registers a made-up activity that can view the given uri, so the package manager
        // resolves it.
        ResolveInfo viewer = new ResolveInfo();
        viewer.activityInfo = new ActivityInfo();
        viewer.activityInfo.packageName = "viewer";
        viewer.activityInfo.name = "viewer.Activity";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, uri), viewer);
    }
}
