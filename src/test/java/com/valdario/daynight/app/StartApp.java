/*
 * Finds the launcher activity from the manifest's launch intent rather than naming a class, runs
 * it through setup so its views exist, and prints every text in its window. It then makes a
 * WallpaperHost engine visible and saves the host's bitmap. Nothing is asserted, so the run fails
 * only on an exception, such as no launch intent, a launcher class that is not an Activity, or a
 * missing target folder.
 */
package com.valdario.daynight.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.Calendar;

/**
 * The start: Robolectric hosts the app as Android would. It opens the launcher screen and prints
 * its texts, then shows the live wallpaper and writes its frame to target/wallpaper.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity home = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        System.out.println("Home screen " + home.getClass().getSimpleName() + ":");
        printTexts(home.getWindow().getDecorView());

        WallpaperHost host = new WallpaperHost(360, 640);
        host.engine.onVisibilityChanged(true);
        try (FileOutputStream out = new FileOutputStream("target/wallpaper.png")) {
            // PNG is lossless, so the quality of 100 is ignored.
            host.frame.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wallpaper frame " + host.frame.getWidth() + "x" + host.frame.getHeight()
                + " at hour " + Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + " written to target/wallpaper.png");
    }

    /**
     * Walks the tree depth first in child order. Buttons and other TextView subclasses print their
     * text, and views that are neither TextView nor ViewGroup print nothing.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
