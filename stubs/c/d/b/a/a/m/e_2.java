package c.d.b.a.a.m;

import android.content.Context;

import c.d.b.a.h.a.x32;

/** Stand-in for the ad service's PublisherInterstitialAd. */
public class e_2 {
    public final x32 a;

    public e_2(Context context) {
        a = new x32(context);
    }
}
