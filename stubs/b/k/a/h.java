package b.k.a;

import android.app.Activity;

/** Stand-in for AndroidX's FragmentManager: hands out transactions for its activity. */
public class h {
    public final i host;

    public h(Activity activity) {
        this.host = new i(activity);
    }

    /** beginTransaction */
    public r a() {
        return new r(host);
    }
}
