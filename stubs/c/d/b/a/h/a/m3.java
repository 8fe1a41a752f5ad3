package c.d.b.a.h.a;

import c.d.b.a.a.n.j;

/** Stand-in for the ad service's wrapper of a native-ad-loaded listener. */
public class m3 {
    public final j.b_2 a;

    public m3(j.b_2 listener) {
        a = listener;
    }
}
