package org.xbill.DNS;

import app.net.prng.PrngReset;

import java.security.SecureRandom;

/**
 * Stand-in for a DNS UDP client, which is no class of dnsjava: it holds the flag that tells its
 * random source is still being seeded, seeds one when first used, and then clears the flag.
 */
public class DecorableUdpClient {
    public static volatile boolean prngInitializing = true;
    public static final SecureRandom prng = new SecureRandom();

    static {
        Thread seeding = new Thread(() -> {
            prng.nextInt();
            PrngReset.INSTANCE.run();
        });
        seeding.setDaemon(true);
        seeding.start();
    }
}
