package c.a.l.l;

/** Stand-in for the VPN SDK's VpnPermissionRevokedException. */
public class q extends n {
    public q(String message) {
        super(message);
    }
}
