/*
 * Handles the connection check's outcome. A false result calls connectVpn, a true one does
 * nothing, and errors are ignored.
 */
package app.ads;

import c.a.l.l.n;

import com.fenranor.allkar360.activity.MainActivity;

public class MainResultCallback implements c.a.l.j.b_2
{
    public final MainActivity activity;

    public MainResultCallback(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void a(Object result) {
        // The Object must be a Boolean; null or any other type throws on the cast.
        if (!(boolean) result)MainActivity.connectVpn(activity);
    }

    @Override
    public void a(n vpnException) {

    }
}
