package app.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.prefs.AppPreferences;

import com.fenranor.allkar360.R;

/**
 * Rate button of the rating prompt: opens the app's store page and stops the prompt for good.
 */
public class RateClickListener implements DialogInterface.OnClickListener {
    public final Context context;

    public RateClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The flag is stored before the store opens, so the prompt stays off even if startActivity
        // throws.
        AppPreferences.putBoolean("dontshowagain", true);
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(context.getString(R.string.playstore_base_url) + context.getPackageName())));
        dialog.dismiss();
    }
}
