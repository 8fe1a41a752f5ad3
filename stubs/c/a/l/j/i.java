package c.a.l.j;

/** Stand-in for the VPN SDK's TrafficListener: bytes received and sent. */
public interface i {
    void a(long bytesIn, long bytesOut);
}
