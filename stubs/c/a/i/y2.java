package c.a.i;

/** Stand-in for the VPN SDK's backend interface. */
public interface y2 {
}
