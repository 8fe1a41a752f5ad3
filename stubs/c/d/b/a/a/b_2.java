package c.d.b.a.a;

/** Stand-in for the ad service's AdListener: each event does nothing unless overridden. */
public abstract class b_2 {
    /** onAdClosed */
    public void a() {
    }

    /** onAdFailedToLoad */
    public void a(int error) {
    }

    /** onAdLoaded */
    public void d() {
    }
}
