package c.a.l.l;

/** Stand-in for the VPN SDK's NetworkRelatedException, the SDK's network error. */
public class i extends n {
    public i(String message) {
        super(message);
    }
}
