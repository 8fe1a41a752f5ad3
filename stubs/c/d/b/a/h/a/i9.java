package c.d.b.a.h.a;

/** Stand-in for the ad service's mediation adapter creator; the stand-in mediates nothing. */
public class i9 {
}
