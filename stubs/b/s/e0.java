package b.s;

import android.util.Log;

/** Stand-in for the ads library's checks and logging helpers. */
public class e0 {
    /** checkNotNull */
    public static <T> T a(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    /** log an error */
    public static void c(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    /** log a warning */
    public static void d(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
