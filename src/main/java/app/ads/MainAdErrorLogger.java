/*
 * Logs each error code passed to a(int) as a warning tagged "Helper"; the activity argument is
 * ignored.
 */
package app.ads;

import android.util.Log;

import com.fenranor.allkar360.activity.MainActivity;

public class MainAdErrorLogger extends c.d.b.a.a.b_2
{
    public MainAdErrorLogger(MainActivity activity)
    {
    }

    @Override
    public void a(int error)
    {
        Log.w("Helper", "onAdFailedToLoad: " + error);
    }
}
