package c.g;

import android.content.Context;

/** Stand-in for the push-notification service: keeps its settings and sends nothing. */
public class h1 {
    public static Context context;
    public static n display;
    public static boolean unsubscribeWhenDisabled;
    public static boolean started;

    public enum n {
        None, InAppAlert, Notification
    }

    /** startInit */
    public static f_2 d(Context context) {
        h1.context = context;
        return new f_2();
    }

    public static class f_2 {
        public n display = n.InAppAlert;
        public boolean unsubscribeWhenDisabled;

        /** inFocusDisplaying */
        public void a(n display) {
            this.display = display;
        }

        /** unsubscribeWhenNotificationsAreDisabled */
        public void a(boolean unsubscribe) {
            unsubscribeWhenDisabled = unsubscribe;
        }

        /** init */
        public void a() {
            h1.display = display;
            h1.unsubscribeWhenDisabled = unsubscribeWhenDisabled;
            // Only records settings; the real init also registers with the push service.
            started = true;
        }
    }
}
