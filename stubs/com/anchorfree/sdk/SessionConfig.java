package com.anchorfree.sdk;

import c.a.i.d6;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the VPN SDK's SessionConfig: what a VPN session is asked for. */
public class SessionConfig {
    public final String reason;
    public final String country;
    public final String transport;
    public final List<String> transports;
    public final List<d6.a_2.c_2> rules;

    public SessionConfig(b_2 builder) {
        reason = builder.d;
        country = builder.e;
        transport = builder.h;
        transports = new ArrayList<>(builder.n);
        rules = new ArrayList<>(builder.b);
    }

    /** Builder */
    public static class b_2 {
        /** domain rules */
        public final List<d6.a_2.c_2> b = new ArrayList<>();
        /** reason */
        public String d;
        /** country */
        public String e;
        /** primary transport */
        public String h;
        /** transport fallback order */
        public final List<String> n = new ArrayList<>();

        public SessionConfig a() {
            return new SessionConfig(this);
        }
    }
}
