/*
 * Test helpers shared by the screen tests. start and click both go through Robolectric's main
 * looper and shadows, so they must run inside a Robolectric test.
 */
package com.valdario.daynight.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the screens' tests do as Android and the user would. */
final class Host {

    /** Turns the network off, as ConnectivityManager reports it. */
    static void goOffline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, AppUtils.isOnline returns false for the rest of the test.
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    /** Starts a screen and lets what it posted, such as ad answers, run. */
    static <T extends Activity> T start(Class<T> screen) {
        // setupActivity runs create, start and resume and makes the view visible before the looper
        // is idled.
        T activity = Robolectric.setupActivity(screen);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Clicks a view and gives the activity that the click started, if any. */
    static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // getNextStartedActivity also removes the intent from the shadow's queue, so a later call
        // returns the next intent or null.
        return shadowOf(activity).getNextStartedActivity();
    }
}
