package b.b.k;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

/** Stand-in for AndroidX's AlertDialog, built on the framework one. */
public class m extends AlertDialog {
    public m(Context context) {
        super(context);
    }

    /** Builder */
    public static class a_2 {
        public final Context context;
        public final AlertController.b_2 a = new AlertController.b_2();

        public a_2(Context context) {
            this.context = context;
        }

        /** create */
        public m a() {
            // Applies only title, message and button texts and listeners; AndroidX's builder also
            // applies icons, custom views and cancel settings.
            m dialog = new m(context);
            dialog.setTitle(a.f);
            dialog.setMessage(a.h);
            if (a.i != null) {
                dialog.setButton(BUTTON_POSITIVE, a.i, a.k);
            }
            if (a.l != null) {
                dialog.setButton(BUTTON_NEGATIVE, a.l, a.n);
            }
            if (a.o != null) {
                dialog.setButton(BUTTON_NEUTRAL, a.o, a.q);
            }
            return dialog;
        }
    }
}
