package androidx.appcompat.app;

import android.content.DialogInterface;

/** Stand-in for AndroidX's AlertController: only its parameters are used. */
public class AlertController {
    /** AlertParams */
    public static class b_2 {
        /** title, message */
        public CharSequence f;
        public CharSequence h;
        /** positive text and listener */
        public CharSequence i;
        public DialogInterface.OnClickListener k;
        /** negative text and listener */
        public CharSequence l;
        public DialogInterface.OnClickListener n;
        /** neutral text and listener */
        public CharSequence o;
        public DialogInterface.OnClickListener q;
    }
}
