package c.a.i;

import android.os.Handler;
import android.os.Looper;

import c.a.d.j;
import c.a.l.j.c_2;
import c.a.l.j.f_2;
import c.a.l.u.p2;

import com.anchorfree.sdk.SessionConfig;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * Stand-in for the VPN SDK's VPN: no tunnel is made; it keeps the session asked for and the
 * state, and tells the state listeners when the state changes.
 */
public class j3 {
    public p2 state = p2.IDLE;
    public SessionConfig session;
    /** the main thread, where callbacks run */
    public final Executor e = command -> new Handler(Looper.getMainLooper()).post(command);
    /** delays a stop */
    public final Delay f = new Delay();

    public static class Delay {
        public j<Void> b(long millis) {
            j<Void> task = new j<>();
            new Handler(Looper.getMainLooper()).postDelayed(() -> task.finish(null, null), millis);
            return task;
        }
    }

    /** start a session */
    public void a(SessionConfig config, c_2 callback) {
        session = config;
        change(p2.CONNECTED);
        callback.complete();
    }

    /** stop the session for a reason, after the given task */
    public j<Void> a(String reason, j<Void> after) {
        session = null;
        change(p2.IDLE);
        j<Void> stopped = new j<>();
        stopped.finish(null, null);
        return stopped;
    }

    public void change(p2 state) {
        this.state = state;
        for (f_2 listener : new ArrayList<>(j5.stateListeners)) {
            listener.vpnStateChanged(state);
        }
    }
}
