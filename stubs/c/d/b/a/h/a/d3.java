package c.d.b.a.h.a;

import android.graphics.drawable.Drawable;

import c.d.b.a.a.k;
import c.d.b.a.a.n.j;

/** Stand-in for the ad service's native ad: the assets it was given, null where none. */
public class d3 extends j {
    public String headline;
    public String body;
    public String callToAction;
    public String advertiser;
    public String price;
    public String store;
    public Double starRating;
    /** icon */
    public Image c_4;
    public final k video = new k();
    public boolean destroyed;

    public static class Image {
        public final Drawable b_4;

        public Image(Drawable drawable) {
            b_4 = drawable;
        }
    }

    public d3(String headline) {
        this.headline = headline;
    }

    @Override
    public void a() {
        // Destroying only sets this flag here, while the real ad also releases what it holds.
        destroyed = true;
    }

    @Override
    public String b() {
        return advertiser;
    }

    @Override
    public String c() {
        return body;
    }

    @Override
    public String d() {
        return callToAction;
    }

    @Override
    public String e() {
        return headline;
    }

    @Override
    public String f() {
        return price;
    }

    @Override
    public Double g() {
        return starRating;
    }

    @Override
    public String h() {
        return store;
    }

    @Override
    public k i() {
        return video;
    }
}
