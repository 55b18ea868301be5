/*
 * Drives SettingsActivity under Robolectric through Host, which starts it, clicks one of its rows
 * by id and hands back the intent that row started, and checks each row's target: the live
 * wallpaper chooser, the image grid, the store pages and a share chooser. Tests start online.
 * Those that call Host.goOffline do so before starting the activity whose behavior they check.
 */
package com.valdario.daynight.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import com.fbs.daynight.autochange.wallpaper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void bannerShowsOnlineAndHidesOffline() {
        assertEquals(View.VISIBLE, Host.start(SettingsActivity.class).findViewById(R.id.layout).getVisibility());
        // A fresh activity is needed after going offline, because the AdView here answers its
        // banner load from MobileAds.loadError, which fails when no connected network is reported.
        Host.goOffline();
        assertEquals(View.GONE, Host.start(SettingsActivity.class).findViewById(R.id.layout).getVisibility());
    }

    @Test
    public void setWallpaperAsksChooserForResult() {
        SettingsActivity activity = Host.start(SettingsActivity.class);
        activity.findViewById(R.id.lin_wallpaper).performClick();
        // Robolectric records startActivityForResult calls, and this takes the next recorded one
        // with its intent.
        ShadowActivity.IntentForResult sent = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", sent.intent.getAction());
        // ComponentName equality compares package and class, so the extra must name this app's
        // LiveWallpaperService.
        assertEquals(new ComponentName(activity, LiveWallpaperService.class),
                sent.intent.getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT"));
    }

    @Test
    public void imagesOpenThemeGridOnline() {
        assertEquals(ImageSelectionActivity.class.getName(), Host.click(Host.start(SettingsActivity.class), R.id.lin_img).getComponent().getClassName());
    }

    @Test
    public void imagesNeedInternet() {
        Host.goOffline();
        SettingsActivity activity = Host.start(SettingsActivity.class);
        // Offline, the click is expected to start nothing, so Host.click gives null, and a toast
        // with the InternetRequired string is shown instead.
        assertNull(Host.click(activity, R.id.lin_img));
        assertEquals(activity.getString(R.string.InternetRequired), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateOpensStorePage() {
        assertEquals("market://details?id=com.fbs.daynight.autochange.wallpaper",
                Host.click(Host.start(SettingsActivity.class), R.id.lin_rate).getDataString());
    }

    @Test
    public void moreOpensPublisherListing() {
        // Only the prefix is fixed; the publisher name after it is not checked.
        assertTrue(Host.click(Host.start(SettingsActivity.class), R.id.lin_more).getDataString().startsWith("market://search?q=pub:"));
    }

    @Test
    public void shareSendsStoreLink() {
        Intent chooser = Host.click(Host.start(SettingsActivity.class), R.id.lin_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent travels inside the chooser as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=com.fbs.daynight.autochange.wallpaper"));
    }
}
