package c.a.l.j;

import c.a.l.l.n;
import c.a.l.u.p2;

/** Stand-in for the VPN SDK's VpnStateListener. */
public interface f_2 {
    void vpnStateChanged(p2 state);

    void vpnError(n error);
}
