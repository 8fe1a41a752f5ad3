package c.d.b.a.h.a;

import c.d.b.a.a.b_2;

/** Stand-in for the ad service's wrapper of an ad listener. */
public class w02 {
    public final b_2 listener;

    public w02(b_2 listener) {
        this.listener = listener;
    }
}
