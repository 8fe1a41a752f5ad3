package c.d.b.a.h.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.d.b.a.a.b_2;

/**
 * Stand-in for the ad service's interstitial: a load reports "loaded" on the next main-loop turn;
 * showing a loaded ad uses it up and reports "closed" on the next turn.
 */
public class x32 {
    public final Context context;
    /** ad unit id */
    public String f;
    public b_2 listener;
    public boolean loaded;

    /** what a request carries to the ad service */
    public static class Request {
    }

    public x32(Context context) {
        this.context = context;
    }

    /** setAdUnitId */
    public void a(String adUnitId) {
        if (f != null) {
            throw new IllegalStateException("The ad unit ID can only be set once on InterstitialAd.");
        }
        f = adUnitId;
    }

    /** loadAd */
    public void a(Request request) {
        // Every load succeeds here; the real interstitial may report failure.
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            if (listener != null) {
                listener.d();
            }
        });
    }

    /** isLoaded */
    public boolean b() {
        return loaded;
    }

    /** show */
    public void c() {
        if (loaded) {
            loaded = false;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null) {
                    listener.a();
                }
            });
        }
    }

    /** setAdListener */
    public void a(b_2 listener) {
        this.listener = listener;
    }
}
