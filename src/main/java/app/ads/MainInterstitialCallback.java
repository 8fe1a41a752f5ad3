/*
 * Callback for the main activity's interstitial. a() runs checkConnection and calls connectVpn
 * when the reported result is false. d() calls c() on the ad's a field once a() returns true.
 * a(int) ignores the error.
 */
package app.ads;

import c.a.l.l.n;

import com.fenranor.allkar360.activity.MainActivity;

public class MainInterstitialCallback extends c.d.b.a.a.b_2
{
    public final MainActivity activity;

    public MainInterstitialCallback(MainActivity activity)
    {
        this.activity = activity;
    }


    @Override
    public void a() {
        MainActivity.checkConnection(activity, new c.a.l.j.b_2() {
            @Override
            public void a(Object result) {
                if (!(boolean) result)MainActivity.connectVpn(activity);
            }

            @Override
            public void a(n vpnException) {

            }
        });
    }

    @Override
    public void d()
    {
        if (activity.interstitialAd.a())
        {
            activity.interstitialAd.a.c();
        }
    }

    @Override
    public void a(int error)
    {
    }
}
