/*
 * Takes each newly loaded ad, releases the one the home activity held, and stores the new one in
 * its place. It then shows the ad by inflating the unified ad layout, filling it through
 * populateNativeAdView and swapping it into the placeholder layout.
 */
package app.ads;

import android.widget.RelativeLayout;

import c.d.b.a.a.n.j;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.fenranor.allkar360.R;
import com.fenranor.allkar360.activity.HomeActivity;

public class HomeNativeAdListener implements j.b_2
{
    public final HomeActivity activity;

    public HomeNativeAdListener(HomeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void a(j loadedAd)
    {
        // Release the previous ad before keeping the new one.
        if (activity.nativeAd != null)
        {
            activity.nativeAd.a();
        }
        activity.nativeAd = loadedAd;

        RelativeLayout adPlaceholder = activity.findViewById(R.id.fl_adplaceholder);

        // Inflated without a parent, so the view joins the screen only through addView below.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        activity.populateNativeAdView(loadedAd, adView);
        // Clearing the placeholder first keeps it holding exactly one ad view, the latest.
        adPlaceholder.removeAllViews();
        adPlaceholder.addView(adView);
    }
}
