/*
 * Logs each error code passed to a(int) as a warning tagged "Helper"; the activity argument is
 * ignored.
 */
package app.ads;

import android.util.Log;

import com.fenranor.allkar360.activity.HomeActivity;

public class HomeAdErrorLogger extends c.d.b.a.a.b_2
{
    public HomeAdErrorLogger(HomeActivity activity)
    {
    }

    @Override
    public void a(int error)
    {
        Log.w("Helper", "onAdFailedToLoad: " + error);
    }
}
