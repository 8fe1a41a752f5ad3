package c.a.i;

/** Stand-in for the VPN SDK's TransportConfig: a transport's name. */
public class i5 {
    public final String name;

    public i5(String name) {
        this.name = name;
    }
}
