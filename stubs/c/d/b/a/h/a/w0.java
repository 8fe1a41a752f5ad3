package c.d.b.a.h.a;

import c.d.b.a.a.n.c_2;

/** Stand-in for the ad service's wrapper of native ad options. */
public class w0 {
    public final c_2 options;

    public w0(c_2 options) {
        this.options = options;
    }
}
