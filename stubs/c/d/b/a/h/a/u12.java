package c.d.b.a.h.a;

import android.content.Context;

/** Stand-in for the ad service's client entry: its factory makes AdLoader builders. */
public class u12 {
    public static final u12 j = new u12();
    public final Factory b = new Factory();

    public static class Factory {
        public b22 a(Context context, String adUnitId, i9 adapterCreator) {
            // The adapter creator is ignored here.
            return new b22(context, adUnitId);
        }
    }
}
