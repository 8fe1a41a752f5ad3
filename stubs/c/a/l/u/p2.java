package c.a.l.u;

/** Stand-in for the VPN SDK's VPNState: the states the stand-in takes. */
public enum p2 {
    IDLE, CONNECTED
}
