/*
 * Keeps the home activity so that d() can check the activity's backup interstitial and call c() on
 * that ad's a field only when a() returns true. The other two overrides do nothing.
 */
package app.ads;

import com.fenranor.allkar360.activity.HomeActivity;

public class HomeInterstitialCallback extends c.d.b.a.a.b_2
{
    public final HomeActivity activity;

    public HomeInterstitialCallback(HomeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void a()
    {
    }

    @Override
    public void d()
    {
        if (activity.backupInterstitialAd.a())
        {
            activity.backupInterstitialAd.a.c();
        }

    }

    @Override
    public void a(int arg)
    {
    }
}
