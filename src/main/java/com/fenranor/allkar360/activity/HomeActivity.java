/*
 * Main screen that uses a navigation drawer to switch one fragment container between web pages for
 * three URLs, alongside banner, interstitial and native ads, and an overlay shown when no network
 * is connected. onCreate sets up the toolbar and drawer, checks connectivity, and takes the URLs
 * either from resources or from AppPreferences depending on the "key_default" flag. It then starts
 * loading ads and shows the home page only on a fresh start. Drawer items reuse showFragment, and
 * the share item shows a loaded interstitial before opening the share sheet. The refresh menu item
 * checks connectivity again and reloads the static WebViewFragment.webView, so that field must be
 * set before refresh is used.
 */
package com.fenranor.allkar360.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import app.ads.HomeAdCallback;
import app.ads.HomeAdErrorLogger;
import app.ads.HomeAdListener;
import app.ads.HomeInterstitialCallback;
import app.ads.HomeNativeAdListener;
import app.prefs.AppPreferences;
import app.webview.WebViewFragment;

import b.b.k.n;
import b.b.m.a.d_2;
import b.b.o.i.g_2;
import b.k.a.r;
import b.s.e0;

import c.d.b.a.a.h;
import c.d.b.a.a.k;
import c.d.b.a.a.l;
import c.d.b.a.a.m.c_2;
import c.d.b.a.a.m.e_2;
import c.d.b.a.a.n.j;
import c.d.b.a.h.a.a42;
import c.d.b.a.h.a.b22;
import c.d.b.a.h.a.d3;
import c.d.b.a.h.a.i9;
import c.d.b.a.h.a.m3;
import c.d.b.a.h.a.u12;
import c.d.b.a.h.a.w0;
import c.d.b.a.h.a.w02;
import c.d.b.a.h.a.x32;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.material.navigation.NavigationView;
import com.fenranor.allkar360.MyApplication;
import com.fenranor.allkar360.R;

public class HomeActivity extends n implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Set in onCreate from either resources or stored preferences; the drawer items pass these to
     * WebViewFragment.newInstance.
     */
    public String homeUrl;
    public String menu2Url;
    public String menu3Url;
    public RelativeLayout noInternetLayout;

    /**
     * Overwritten in onCreate by the "key_default" preference, whose stored default is false, so
     * this initial true never decides anything.
     */
    public boolean useDefaultUrls = true;


    public AdView adView;
    /**
     * Created and given its unit ID once in onCreate; the share item reads it, so it must already
     * exist when the drawer is used.
     */
    public e_2 interstitialAd;
    /**
     * Created only when the admob_flag resource is true; otherwise it stays null.
     */
    public h backupInterstitialAd;
    public Button retryButton;
    public j nativeAd;

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        final int id = item.getItemId();


        if (id == R.id.home) {
            showFragment(WebViewFragment.newInstance(homeUrl));
        } else if (id == R.id.menu2) {
            showFragment(WebViewFragment.newInstance(menu2Url));
        }else if (id == R.id.menu3) {
            showFragment(WebViewFragment.newInstance(menu3Url));
        } else if (id == R.id.shareapp) {
            // When an interstitial is loaded, it is shown and the share sheet waits until the ad
            // closes; otherwise the share sheet opens at once. Both paths then request a fresh ad
            // so one is ready next time.
            if (interstitialAd.a.b()) {

                interstitialAd.a.c();
                c.d.b.a.a.b_2 mInterstitialAdListener = new c.d.b.a.a.b_2() {
                    @Override
                    public void a() {
                        Intent sendIntent = new Intent();            //intent
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.setType("text/plain");
                        sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                        String message = "Let me recommend you this application" +
                                "\n\n" + "https://play.google.com/store/apps/details?id=" + "com.fenranor.allkar360";
                        sendIntent.putExtra(Intent.EXTRA_TEXT, message);
                        startActivity(Intent.createChooser(sendIntent, "choose one"));
                        interstitialAd.a.a(new c_2.a_2().a().a);
                    }
                };
                // Replaces the listener set in onCreate and stays attached, so from now on every
                // interstitial close opens the share sheet and reloads the ad.
                interstitialAd.a.a(mInterstitialAdListener);
            } else {
                Intent sendIntent = new Intent();            //intent
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                String message = "Let me recommend you this application" +
                        "\n\n" + "https://play.google.com/store/apps/details?id=" + "com.fenranor.allkar360";
                sendIntent.putExtra(Intent.EXTRA_TEXT, message);
                startActivity(Intent.createChooser(sendIntent, "choose one"));
                interstitialAd.a.a(new c_2.a_2().a().a);
            }
            // Returns before the drawer-closing call at the end, so the drawer is left as it is
            // while sharing.
            return true;
        } else if (id == R.id.rateapp) {

            // The store URI is the playstore_base_url resource plus the package name; these flags
            // keep the store screen out of this task's back stack.
            Uri uri = Uri.parse(getResources().getString(R.string.playstore_base_url) + getApplication().getPackageName());
            Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
            myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            // If no app can handle the store URI, it falls back to the web listing opened in a
            // browser; this second start has no catch of its own.
            try {
                startActivity(myAppLinkToMarket);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + getApplication().getPackageName())
                ));
            }

        } else if (id == R.id.exit) {

            // Finishes only this activity; the drawer-close call below still runs.
            finish();
        }

        ((DrawerLayout) findViewById(R.id.drawer_layout)).a(Gravity.START);
        return true;
    }

    public final void showFragment(Fragment fragment) {

        // Adds the given fragment to fragment_container with no tag, then commits; every drawer
        // selection builds a new fragment instead of reusing the old one.
        r t = h().a();
        t.a(R.id.fragment_container, fragment, null, 2);
        t.a();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        Toolbar toolbar = findViewById(R.id.toolbar);
        a(toolbar);
        toolbar.setTitle(getResources().getString(R.string.app_name));

        final DrawerLayout drawer = findViewById(R.id.drawer_layout);
        final b.b.k.c_2 toggle = new b.b.k.c_2(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.a(toggle);
        // Sync the toggle indicator with the current drawer state
        toggle.a(toggle.b_4.e(Gravity.START) ? 1.0F : 0.0F);
        // Only when the indicator is enabled: picks description g if the start drawer is open and
        // f otherwise, then installs the arrow drawable. The warning is logged at most once per
        // toggle because i is set after it.
        if (toggle.e) {
            d_2 arrowDrawable = toggle.c;
            int descriptionRes = toggle.b_4.e(Gravity.START) ? toggle.g : toggle.f;
            if (!toggle.i && !toggle.a.a()) {
                Log.w("ActionBarDrawerToggle",
                        "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                toggle.i = true;
            }
            toggle.a.a(arrowDrawable, descriptionRes);
        }
        final NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        noInternetLayout = findViewById(R.id.no_internet);
        retryButton = findViewById(R.id.Retrybtn);


        // Runs before the URLs and ads are set up, so the overlay matches connectivity at launch;
        // the retry button runs the same check again.
        checkConnection();

        MyApplication.getInstance();
        // Android may restart the app on this screen, without MainActivity having set these up.
        if (AppPreferences.preferences == null) {
            AppPreferences.preferences = PreferenceManager.getDefaultSharedPreferences(this);
        }
        // With no saved value this reads false, so the preference-backed URLs below are used.
        useDefaultUrls = AppPreferences.preferences.getBoolean("key_default", false);

        if (useDefaultUrls) {
            homeUrl = getResources().getString(R.string.main_url);
            menu2Url = getResources().getString(R.string.mm_media2);
            menu3Url = getResources().getString(R.string.mm_media3);

        } else {

            // Each key has its own fallback URL, passed to getUrl for use when nothing is stored;
            // the resource URLs are used only when key_default is true.
            homeUrl = AppPreferences.getUrl("key_url1", "https://www.xnxx.com/search/myanmar?top", this);
            menu2Url = AppPreferences.getUrl("key_url2", "https://www.xvideos.com/?k=Myanmar", this);
            menu3Url = AppPreferences.getUrl("key_url3", "https://www.pornhub.com/video/search?search=myanmar", this);

            final NavigationView navView = findViewById(R.id.nav_view);
            final Menu menunav = navView.getMenu();

            // Custom drawer titles are set only in this branch; in the default branch the items
            // keep the titles from the menu resource.
            MenuItem menuItemhome = menunav.findItem(R.id.home);
            menuItemhome.setTitle(getResources().getString(R.string.menu1));
            MenuItem menuItemmenu2 = menunav.findItem(R.id.menu2);
            menuItemmenu2.setTitle(getResources().getString(R.string.menu2));
            MenuItem menuItemmenu3 = menunav.findItem(R.id.menu3);
            menuItemmenu3.setTitle(getResources().getString(R.string.menu3));


            navigationView.setNavigationItemSelectedListener(this);

        }


        /// Initialize Advertisement
        HomeAdListener initListener = new HomeAdListener(this);
        // Ad initialization is started with HomeAdListener as its callback; the banner request
        // below is made right away without waiting for it.
        a42.a().a(this, null, initListener);

        adView = findViewById(R.id.adView);
        c.d.b.a.a.d_2 adRequest = new c.d.b.a.a.d_2.a_2().a();
        adView.a(adRequest);
        adView.setVisibility(View.VISIBLE);
        // The callback is attached after the load call, so it handles events for that first banner
        // request.
        adView.setAdListener(new HomeAdCallback(this));


        interstitialAd = new e_2(this);
        String adUnitId = getResources().getString(R.string.admob_interstitial_id);
        x32 internalAd = interstitialAd.a;
        // A unit ID may be set only once; since interstitialAd was created just above, f is null
        // here and the throwing branch cannot be reached on this path.
        if (internalAd.f == null) {
            internalAd.f = adUnitId;
        }
        else {
            throw new IllegalStateException("The ad unit ID can only be set once on InterstitialAd.");
        }
        c_2 adRequest2 = new c_2.a_2().a();
        // Starts the first interstitial load; the listener below starts each later one.
        interstitialAd.a.a(adRequest2.a);

        // On close (a) the interstitial requests a fresh ad, so a new one starts loading after
        // every display.
        c.d.b.a.a.b_2 mInterstitialAdListener = new c.d.b.a.a.b_2() {
            @Override
            public void a() {
                interstitialAd.a.a(new c_2.a_2().a().a);
            }
        };
        interstitialAd.a.a(mInterstitialAdListener);

        interstitialAd.a.c();

        //Admob native advance
        if (getResources().getBoolean(R.bool.admob_flag)) {
            String nativeAdUnitId = getString(R.string.admob_native_advance);
            e0.a((Object) this, (Object) "context cannot be null");
            b22 builder = u12.j.b.a(this, nativeAdUnitId, new i9());
            HomeNativeAdListener nativeAdListener = new HomeNativeAdListener(this);
            // Each builder step is a remote call; a RemoteException is logged and setup goes on,
            // so one failed option does not stop the others.
            try {
                builder.a(new m3(nativeAdListener));
            } catch (RemoteException e) {
                e0.d("Failed to add google native ad listener", e);
            }

            l.a_2 optionsBuilder = new l.a_2();
            l options = new l(optionsBuilder, null);
            c.d.b.a.a.n.c_2.a_2 adOptionsBuilder = new c.d.b.a.a.n.c_2.a_2();
            adOptionsBuilder.e = options;
            c.d.b.a.a.n.c_2 adOptions = adOptionsBuilder.a();
            try {
                builder.a(new w0(adOptions));
            } catch (RemoteException e) {
                e0.d("Failed to specify native ad options", e);
            }
            HomeAdErrorLogger errorLogger = new HomeAdErrorLogger(this);
            try {
                builder.a(new w02(errorLogger));
            } catch (RemoteException e) {
                e0.d("Failed to set AdListener.", e);
            }
            c.d.b.a.a.c_2 adLoader;
            try {
                // If building the loader fails, adLoader stays null and no native ad request is
                // made.
                adLoader = new c.d.b.a.a.c_2(this, builder.u0());
            } catch (RemoteException e) {
                e0.c("Failed to build AdLoader.", e);
                adLoader = null;
            }
            if (adLoader != null) {
                adLoader.a(new c.d.b.a.a.d_2.a_2().a());
            }



            // Uses the same interstitial unit ID resource as the main interstitial, on a separate
            // object.
            backupInterstitialAd = new h(this);
            String backupAdUnitId = getString(R.string.admob_interstitial_id);
            x32 backupInternalAd = backupInterstitialAd.a;
            if (backupInternalAd.f == null) {
                backupInternalAd.f = backupAdUnitId;
            } else {
                throw new IllegalStateException("The ad unit ID can only be set once on InterstitialAd.");
            }
            c.d.b.a.a.d_2 adRequest1 = new c.d.b.a.a.d_2.a_2().a();
            backupInterstitialAd.a.a(adRequest1.a);
            // HomeInterstitialCallback is attached after the load request, so it receives that
            // load's events.
            this.backupInterstitialAd.a(new HomeInterstitialCallback(this));
        }

        ///////////////////////////////////////////////////////////////////////

        if (savedInstanceState == null) {

            // Only on first creation; after a recreation the fragment manager restores the
            // previous fragment, so adding it again would stack a second copy.
            showFragment(WebViewFragment.newInstance(homeUrl));


        }
        // Retry only updates the overlay; it does not reload the current page.
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkConnection();
            }

        });

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The t_2 flag is set only on menus of type g_2, before inflation; other menu types are
        // inflated unchanged.
        if (menu instanceof g_2) {
            ((g_2) menu).t_2 = true;
        }
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);

        return super.onCreateOptionsMenu(menu);
    }


    /**
     * Binds each native ad asset to its view by id, so the ad layout must contain all the ad_*
     * ids. The headline is always set. Body, call to action, price, store, stars and advertiser
     * become INVISIBLE when missing, which keeps their space; a missing icon becomes GONE, which
     * collapses it.
     */
    public final void populateNativeAdView(j nativeAd, UnifiedNativeAdView adView) {

        adView.setMediaView(adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.e());

        // Hide the optional assets the ad does not provide.
        if (nativeAd.c() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.c());
        }

        if (nativeAd.d() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.d());
        }

        // The icon is read by casting to d3 and using its c_4 field, so nativeAd must be a d3
        // instance or this cast throws.
        if (((d3) nativeAd).c_4 == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    ((d3) nativeAd).c_4.b_4);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.f() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.f());
        }

        if (nativeAd.h() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.h());
        }

        if (nativeAd.g() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.g().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.b() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.b());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Registered only after every asset view has been assigned and filled in above.
        adView.setNativeAd(nativeAd);

        // Get the video controller.
        k vc = nativeAd.i();

        // A video listener is added only when the controller reports video; its callback is empty.
        if (vc.a()) {

            vc.a(new k.a_2() {
                @Override
                public void a() {
                }
            });
        }
    }


    @Override
    public void onBackPressed() {

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Back first closes an open drawer; when the drawer is closed it finishes the activity
        // directly rather than going back through fragments.
        if (drawer.e(Gravity.START)) {
            drawer.a(Gravity.START);
        } else {

            finish();


        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        if (item.getItemId() == R.id.refresh) {

            checkConnection();

            // The reload runs whether or not checkConnection found a network.
            WebViewFragment.webView.reload();


        }

        // The superclass is called for every item, including refresh, so its own handling still
        // runs.
        return super.onOptionsItemSelected(item);
    }


    public void checkConnection() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo wifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobile = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);


        // Devices without Wi-Fi or a mobile radio report no info for that network type
        if ((wifi != null && wifi.isConnected()) || (mobile != null && mobile.isConnected())) {
            // Counts as online only when Wi-Fi or mobile reports connected; for example, with only
            // Wi-Fi connected the overlay is hidden, while other network types such as Ethernet
            // are not checked and leave it visible.
            noInternetLayout.setVisibility(View.GONE);

        } else
            noInternetLayout.setVisibility(View.VISIBLE);

    }

}
