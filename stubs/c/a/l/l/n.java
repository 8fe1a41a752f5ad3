package c.a.l.l;

/** Stand-in for the VPN SDK's VpnException, the base of its errors. */
public class n extends Exception {
    public n(String message) {
        super(message);
    }
}
