package c.d.b.a.a;

/** Stand-in for the ad service's VideoOptions. */
public class l {
    public final boolean startMuted;

    public l(a_2 builder, Object unused) {
        startMuted = builder.startMuted;
    }

    /** Builder */
    public static class a_2 {
        public boolean startMuted = true;
    }
}
