package c.d.b.a.a;

/** Stand-in for the ad service's VideoOptions: the stand-in's ads carry no video to set up. */
public class l {
    public l(a_2 builder, Object unused) {
    }

    /** Builder */
    public static class a_2 {
    }
}
