package c.a.f.a.d;

/** Stand-in for the VPN backend's AuthMethod: how to log in. */
public class a_2 {
    public final String method;

    public a_2(String method) {
        this.method = method;
    }
}
