package c.d.b.a.a.q;

/** Stand-in for the ad service's OnInitializationCompleteListener. */
public interface c_2 {
    void a(b_2 status);
}
