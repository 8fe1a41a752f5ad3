package c.d.b.a.a.q;

/** Stand-in for the ad service's InitializationStatus. */
public class b_2 {
}
