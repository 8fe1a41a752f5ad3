package com.anchorfree.sdk;

import c.a.i.o5;

/** Stand-in for the VPN SDK's UnifiedSDKConfig. */
public class UnifiedSDKConfig {
    public final boolean option;

    public UnifiedSDKConfig(boolean option) {
        this.option = option;
    }

    public static o5 newBuilder() {
        return new o5();
    }
}
