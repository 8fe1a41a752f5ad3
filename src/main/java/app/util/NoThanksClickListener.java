package app.util;

import android.content.DialogInterface;

import app.prefs.AppPreferences;

/**
 * No-thanks button of the rating prompt: closes it and stops the prompt for good.
 */
public class NoThanksClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Goes through the static preferences, so AppPreferences.preferences must be set before
        // the button is pressed.
        AppPreferences.putBoolean("dontshowagain", true);
        dialog.dismiss();
    }
}
