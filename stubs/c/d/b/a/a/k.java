package c.d.b.a.a;

/** Stand-in for the ad service's VideoController: the stand-in's ads carry no video. */
public class k {
    public a_2 callbacks;

    /** VideoLifecycleCallbacks */
    public abstract static class a_2 {
        /** onVideoEnd */
        public void a() {
        }
    }

    /** hasVideoContent */
    public boolean a() {
        return false;
    }

    public void a(a_2 callbacks) {
        this.callbacks = callbacks;
    }
}
