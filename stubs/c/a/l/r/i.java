package c.a.l.r;

import c.a.l.l.n;

/** Stand-in for the VPN SDK's VpnTransportException, with the transport's error code. */
public class i extends n {
    public final int b;

    public i(int code, String message) {
        super(message);
        this.b = code;
    }
}
