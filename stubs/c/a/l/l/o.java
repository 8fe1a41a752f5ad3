package c.a.l.l;

/** Stand-in for the VPN SDK's VpnPermissionDeniedException. */
public class o extends n {
    public o(String message) {
        super(message);
    }
}
