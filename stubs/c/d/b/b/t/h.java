package c.d.b.b.t;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Material's SnackbarManager: shows one bar at a time; a bar with a set duration goes
 * away after it, an indefinite one (-2) stays.
 */
public class h {
    public static final h instance = new h();
    public b_2 current;

    public interface b_2 {
        /** show */
        void a();

        /** dismiss */
        void b();
    }

    /** getInstance */
    public static h b() {
        return instance;
    }

    /** show; -1 is short, 0 long, other positive values milliseconds */
    public void a(int duration, b_2 callback) {
        if (current != null) {
            current.b();
        }
        current = callback;
        callback.a();
        if (duration != -2) {
            // Timers survive replacement here; Material's manager cancels them.
            new Handler(Looper.getMainLooper()).postDelayed(callback::b, duration == -1 ? 1500 : duration == 0 ? 2750 : duration);
        }
    }
}
