package c.d.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.d.b.a.h.a.b22;
import c.d.b.a.h.a.d3;

/** Stand-in for the ad service's AdLoader: serves one native ad whose headline names its ad unit. */
public class c_2 {
    public final Context context;
    public final b22 builder;

    public c_2(Context context, b22 builder) {
        this.context = context;
        this.builder = builder;
    }

    /** loadAd: the ad arrives on the next main-loop turn */
    public void a(d_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> builder.loaded.a.a(new d3("Ad: " + builder.adUnitId)));
    }
}
