package c.a.f.a.i;

/** Stand-in for the VPN backend's User: who logged in, and how. */
public class d_2 {
    public final String method;

    public d_2(String method) {
        this.method = method;
    }
}
