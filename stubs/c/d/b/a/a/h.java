package c.d.b.a.a;

import android.content.Context;

import c.d.b.a.h.a.x32;

/** Stand-in for the ad service's InterstitialAd. */
public class h {
    public final x32 a;

    public h(Context context) {
        a = new x32(context);
    }

    /** isLoaded */
    public boolean a() {
        return a.b();
    }

    /** setAdListener */
    public void a(b_2 listener) {
        a.a(listener);
    }
}
