/*
 * Small static helpers for screens: a network check, a short toast, two store intents and asset
 * image loading. None keeps state; each works only from the Context or Activity passed in.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.Toast;

import com.fbs.daynight.autochange.wallpaper.R;

import java.io.IOException;
import java.io.InputStream;

/**
 * Network state, toasts, store pages, sharing and asset images for the screens and the wallpaper.
 */
public class AppUtils {

    /**
     * Looks only at the active network. When there is none, the info is null and the result is
     * false, which is how the tests make the app look offline.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens the store's details page for the given package through a view intent on the store URI
     * scheme.
     */
    public static void openAppPage(Activity activity, String packageName) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
    }

    /**
     * A share chooser with the app's name and the store link of the package.
     */
    public static void shareApp(Activity activity, String packageName) {
        // The app name is read from resources, so it follows the device's locale.
        String appName = activity.getString(R.string.app_name);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, appName);
        intent.putExtra(Intent.EXTRA_TEXT, appName + "\nhttps://play.google.com/store/apps/details?id=" + packageName);
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }

    /**
     * Decodes an image from the app's assets; null when the file can't be read.
     */
    public static Bitmap loadImage(Context context, String fileName) {
        // try-with-resources closes the stream whether decoding succeeds or not. decodeStream also
        // returns null for data it can't decode, so callers get null in both failure cases.
        try (InputStream in = context.getAssets().open(fileName)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
