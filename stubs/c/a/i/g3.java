package c.a.i;

import android.app.ActivityThread;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import c.a.f.a.d.a_2;
import c.a.f.a.i.d_2;
import c.a.l.j.b_2;

/**
 * Stand-in for the VPN backend: an anonymous login succeeds when the device reports a connected
 * network and fails with the SDK's network error otherwise; it remembers who is logged in.
 */
public class g3 implements y2 {
    public d_2 user;

    /** login */
    public void a(a_2 method, b_2<d_2> callback) {
        ConnectivityManager manager = (ConnectivityManager) ActivityThread.currentApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            callback.a(new c.a.l.l.i("No network connection"));
            return;
        }
        user = new d_2(method.method);
        callback.a(user);
    }

    /** isLoggedIn */
    public void a(b_2<Boolean> callback) {
        callback.a(user != null);
    }
}
