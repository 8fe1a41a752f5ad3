package c.d.b.a.h.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.d.b.a.a.q.b_2;
import c.d.b.a.a.q.c_2;

/** Stand-in for the ad service's start: answers its listener on the next main-loop turn. */
public class a42 {
    public static final a42 instance = new a42();

    public static a42 a() {
        return instance;
    }

    /** initialize */
    public void a(Context context, String applicationId, c_2 listener) {
        // Always completes, with an empty status.
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new b_2()));
    }
}
