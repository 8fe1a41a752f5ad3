package app.net.prng;

import org.xbill.DNS.DecorableUdpClient;

/**
 * Clears the PRNG initializing flag on {@link DecorableUdpClient}.
 */
public final class PrngReset implements Runnable {

    /**
     * Shared instance; the class has no state, so one object serves every caller.
     */
    public static final PrngReset INSTANCE = new PrngReset();

    private PrngReset() {}

    @Override
    public void run() {
        // Writes a static field, so the change applies to every client at once.
        DecorableUdpClient.prngInitializing = false;
    }
}
