package c.d.b.a.a;

import c.d.b.a.h.a.x32;

/** Stand-in for the ad service's AdRequest. */
public class d_2 {
    public final x32.Request a = new x32.Request();

    /** Builder */
    public static class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
