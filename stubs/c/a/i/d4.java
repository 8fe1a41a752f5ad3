package c.a.i;

/** Stand-in for the VPN SDK's transport configs: hydra, OpenVPN over TCP and over UDP. */
public class d4 {
    public static i5 a() {
        return new i5("hydra");
    }

    public static i5 b() {
        return new i5("openvpn_tcp");
    }

    public static i5 c() {
        return new i5("openvpn_udp");
    }
}
