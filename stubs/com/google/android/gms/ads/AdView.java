package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

import c.d.b.a.a.b_2;
import c.d.b.a.a.d_2;

/** Stand-in for the ad service's banner: a plain placeholder that reports loaded. */
public class AdView extends TextView {
    /**
     * The request is ignored and every load reports success, while a real banner load can fail.
     */
    public b_2 listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFFFE082);
        setTextColor(0xFF000000);
        setGravity(android.view.Gravity.CENTER);
    }

    /** loadAd */
    public void a(d_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            setText("Ad: banner");
            if (listener != null) {
                listener.d();
            }
        });
    }

    public void setAdListener(b_2 listener) {
        this.listener = listener;
    }
}
