/*
 * Builds and shows alert dialogs on a given activity. Nothing is kept between calls, so each call
 * makes a new dialog.
 */
package util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class DialogHelper {

    public void showInfoDialog(Activity activity, String title, String message) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }

    /**
     * Rate opens this app's store page. When finishOnChoice is true, either button also closes
     * the activity.
     */
    public void showRatingDialog(final Activity activity, String title, String message, final boolean finishOnChoice) {
        // activity and finishOnChoice are final so the anonymous listeners can capture them. Both
        // buttons dismiss the dialog after their listener runs.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("Rate", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The store page is started before finish is called, so it is launched
                        // from an activity that is still running.
                        AppUtils.openAppPage(activity, activity.getPackageName());
                        if (finishOnChoice) {
                            activity.finish();
                        }
                    }
                })
                .setNegativeButton("Exit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (finishOnChoice) {
                            activity.finish();
                        }
                    }
                })
                .show();
    }
}
