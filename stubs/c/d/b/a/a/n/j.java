package c.d.b.a.a.n;

import c.d.b.a.a.k;

/** Stand-in for the ad service's UnifiedNativeAd: its assets, null where the ad has none. */
public abstract class j {
    /** OnUnifiedNativeAdLoadedListener */
    public interface b_2 {
        void a(j ad);
    }

    /** destroy */
    public abstract void a();

    /** advertiser */
    public abstract String b();

    /** body */
    public abstract String c();

    /** call to action */
    public abstract String d();

    /** headline */
    public abstract String e();

    /** price */
    public abstract String f();

    /** star rating */
    public abstract Double g();

    /** store */
    public abstract String h();

    /** video controller */
    public abstract k i();
}
