package app.util;

import android.content.DialogInterface;

/**
 * Remind-later button of the rating prompt: closes it and leaves the prompt on, so it comes back
 * after the next four web page screens.
 */
public class RemindLaterClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Leaves dontshowagain untouched, so the page count can bring the prompt back.
        dialog.dismiss();
    }
}
