package c.a.i;

import c.a.l.j.b_2;
import c.a.l.j.c_2;
import c.a.l.j.f_2;
import c.a.l.j.i;
import c.a.l.u.p2;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.NotificationConfig;
import com.anchorfree.sdk.UnifiedSDKConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the VPN SDK's UnifiedSDK entry: keeps the configured instance, its transports,
 * notification config and log level, and the state and traffic listeners.
 */
public class j5 {
    public static n5 instance;
    public static List<i5> transports;
    public static NotificationConfig notificationConfig;
    public static int logLevel;
    public static final List<f_2> stateListeners = new ArrayList<>();
    public static final List<i> trafficListeners = new ArrayList<>();

    /** update the transports */
    public static void a(List<i5> transports, c_2 callback) {
        j5.transports = transports;
        callback.complete();
    }

    /** getInstance for a client */
    public static n5 a(ClientInfo clientInfo, UnifiedSDKConfig config) {
        instance = new n5(clientInfo, config);
        return instance;
    }

    /** getInstance */
    public static n5 a() {
        return instance;
    }

    public static void a(NotificationConfig config) {
        notificationConfig = config;
    }

    /** setLoggingLevel */
    public static void a(int level) {
        logLevel = level;
    }

    public static void a(f_2 listener) {
        stateListeners.add(listener);
    }

    public static void b(f_2 listener) {
        stateListeners.remove(listener);
    }

    public static void a(i listener) {
        trafficListeners.add(listener);
    }

    public static void b(i listener) {
        trafficListeners.remove(listener);
    }

    /** getVpnState */
    public static void a(b_2<p2> callback) {
        callback.a(instance.b_4.state);
    }
}
