package c.d.b.a.a.m;

import c.d.b.a.h.a.x32;

/** Stand-in for the ad service's PublisherAdRequest. */
public class c_2 {
    public final x32.Request a = new x32.Request();

    /** Builder */
    public static class a_2 {
        public c_2 a() {
            return new c_2();
        }
    }
}
