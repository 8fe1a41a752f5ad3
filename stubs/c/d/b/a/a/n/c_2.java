package c.d.b.a.a.n;

import c.d.b.a.a.l;

/** Stand-in for the ad service's NativeAdOptions. */
public class c_2 {
    public final l videoOptions;

    public c_2(l videoOptions) {
        this.videoOptions = videoOptions;
    }

    /** Builder */
    public static class a_2 {
        /** video options */
        public l e;

        public c_2 a() {
            return new c_2(e);
        }
    }
}
