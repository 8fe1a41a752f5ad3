package com.anchorfree.partner.api;

/** Stand-in for the VPN backend's ClientInfo: the backend's address and the carrier id. */
public class ClientInfo {
    public final String host;
    public final String carrierId;

    public ClientInfo(String host, String carrierId) {
        this.host = host;
        this.carrierId = carrierId;
    }

    public static b_2 newBuilder() {
        return new b_2();
    }

    public static class b_2 {
        public String host;
        public String carrierId;

        public void a(String host) {
            this.host = host;
        }

        public void b(String carrierId) {
            this.carrierId = carrierId;
        }

        public ClientInfo a() {
            return new ClientInfo(host, carrierId);
        }
    }
}
