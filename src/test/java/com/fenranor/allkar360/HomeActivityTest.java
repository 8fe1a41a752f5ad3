/*
 * Robolectric tests of the home screen and the web page fragment it shows. The helpers share state
 * through statics: the preferences in AppPreferences, which HomeActivity reads, and the single
 * WebViewFragment.webView that each shown fragment replaces. Network state is set for wifi and
 * mobile before or between calls, and the main looper is idled wherever posted work, such as ad
 * reloads or the share chooser, must run before an assertion. Tests cover drawer navigation, the
 * offline overlay, sharing, rating and exit, ads, page loading and back handling, full-screen
 * video, the page-view counter and the rating prompt.
 */
package com.fenranor.allkar360;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import app.prefs.AppPreferences;
import app.webview.WebViewFragment;

import com.fenranor.allkar360.activity.HomeActivity;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    Context app = RuntimeEnvironment.getApplication();

    @Before
    public void preferences() {
        // HomeActivity reads AppPreferences.preferences, so it is set before each test.
        // key_default true selects the built-in pages, which is why the first page is expected to
        // be example.com.
        AppPreferences.preferences = PreferenceManager.getDefaultSharedPreferences(app);
        AppPreferences.putBoolean("key_default", true);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String loaded() {
        // The web view is static, so this is the URL last loaded by whichever fragment created it
        // most recently.
        return shadowOf(WebViewFragment.webView).getLastLoadedUrl();
    }

    /**
     * Both network types get the same state, so a check of either one sees the connection the test
     * wants.
     */
    void online(boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (int type : new int[] {ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
            // Each call gives the network its type, subtype 0, available true, and either
            // CONNECTED or DISCONNECTED.
            shadowOf(manager).setNetworkInfo(type, ShadowNetworkInfo.newInstance(null, type, 0, true,
                    connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        }
    }

    static void tapNavigationIcon(HomeActivity home) {
        // The toolbar's navigation button has no id, so every ImageButton child is clicked. This
        // opens the drawer when only the navigation button is an ImageButton.
        ViewGroup toolbar = home.findViewById(R.id.toolbar);
        for (int index = 0; index < toolbar.getChildCount(); index++) {
            if (toolbar.getChildAt(index) instanceof ImageButton) {
                toolbar.getChildAt(index).performClick();
            }
        }
    }

    @Test
    public void drawerItemsShowTheirPagesAndBackClosesTheDrawerFirst() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        assertEquals("https://www.example.com/", loaded());
        ViewGroup drawer = home.findViewById(R.id.nav_view);
        tapNavigationIcon(home);
        assertEquals(View.VISIBLE, drawer.getVisibility());
        // Child 1 of the drawer is the second menu item. With key_default set, its label is "Media
        // 2" and it loads example.org.
        assertEquals("Media 2", ((TextView) drawer.getChildAt(1)).getText().toString());
        drawer.getChildAt(1).performClick();
        assertEquals("https://www.example.org/", loaded());
        assertEquals(View.GONE, drawer.getVisibility());

        // Reopening the drawer shows the two back presses working in turn: the first only closes
        // the drawer, and the second finishes the screen.
        tapNavigationIcon(home);
        home.onBackPressed();
        assertEquals(View.GONE, drawer.getVisibility());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void withoutKeyDefaultPagesComeFromStoredSettingsOrFallbacks() {
        AppPreferences.putBoolean("key_default", false);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("key_url1", "https://one.test/").apply();
        // A null field makes HomeActivity set up the preferences itself. The stored values are
        // still read because they live in the default shared preferences.
        AppPreferences.preferences = null; // as when Android restarts the app on the home screen
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        assertEquals("https://one.test/", loaded());
        // key_url2 is not stored, so the second page is the built-in fallback while the first
        // comes from the stored key_url1.
        assertEquals("https://www.xvideos.com/?k=Myanmar", home.menu2Url);
        tapNavigationIcon(home);
        // Without key_default the drawer shows "Page" labels instead of the "Media" labels.
        assertEquals("Page 1", ((TextView) ((ViewGroup) home.findViewById(R.id.nav_view)).getChildAt(0)).getText().toString());
    }

    @Test
    public void shareRateAndExit() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        android.view.Menu menu = ((com.google.android.material.navigation.NavigationView) home.findViewById(R.id.nav_view)).getMenu();
        assertTrue(home.interstitialAd.a.b());
        // While the asserted interstitial state is true, share starts nothing at once. The chooser
        // only appears after the main looper runs, and afterwards the state is true again.
        home.onNavigationItemSelected(menu.findItem(R.id.shareapp));
        assertNull(shadowOf(home).getNextStartedActivity());
        idle();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Let me recommend you this application"));
        assertTrue(home.interstitialAd.a.b());
        // With this field false, share starts the chooser straight away, without idling.
        home.interstitialAd.a.loaded = false;
        home.onNavigationItemSelected(menu.findItem(R.id.shareapp));
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(home).getNextStartedActivity().getAction());

        // The first rate call starts the market URI while Robolectric does not check for handlers.
        home.onNavigationItemSelected(menu.findItem(R.id.rateapp));
        assertEquals("market://details?id=com.fenranor.allkar360", shadowOf(home).getNextStartedActivity().getDataString());
        // Once handlers are checked, the market intent has none. The screen then falls back to the
        // web store page, which resolves only because of the browser entry registered below.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        String storePage = "http://play.google.com/store/apps/details?id=com.fenranor.allkar360";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(storePage)), browser);
        home.onNavigationItemSelected(menu.findItem(R.id.rateapp));
        assertEquals(storePage, shadowOf(home).getNextStartedActivity().getDataString());

        home.onNavigationItemSelected(menu.findItem(R.id.exit));
        assertTrue(home.isFinishing());
    }

    @Test
    public void offlineOverlayRetryAndRefresh() {
        // Offline is set before the activity is built, so the overlay is already showing after
        // creation.
        online(false);
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        assertEquals(View.VISIBLE, home.noInternetLayout.getVisibility());
        online(true);
        home.retryButton.performClick();
        assertEquals(View.GONE, home.noInternetLayout.getVisibility());
        online(false);
        // Refreshing while offline both brings the overlay back and still reloads the web view, as
        // the reload count shows.
        shadowOf(home).clickMenuItem(R.id.refresh);
        assertEquals(View.VISIBLE, home.noInternetLayout.getVisibility());
        assertTrue(shadowOf(WebViewFragment.webView).getReloadInvocations() > 0);
    }

    @Test
    public void homeAdsShowAndTheInterstitialReloadsAfterClosing() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        // The native ad view is expected as the placeholder's first child, with a headline built
        // from the ad unit name.
        UnifiedNativeAdView nativeAd = (UnifiedNativeAdView) ((ViewGroup) home.findViewById(R.id.fl_adplaceholder)).getChildAt(0);
        assertEquals("Ad: native-ad-unit", ((TextView) nativeAd.getHeadlineView()).getText().toString());
        assertEquals("Ad: banner", home.adView.getText().toString());
        assertFalse(home.backupInterstitialAd.a());
        // Right after this call the check reports false. After the main looper runs it is true
        // again, which is the reload the test name refers to.
        home.interstitialAd.a.c();
        assertFalse(home.interstitialAd.a.b());
        idle();
        assertTrue(home.interstitialAd.a.b());
    }

    @Test
    public void webPageLoadsGoesBackOpensLinksOutsideAndShowsVideoFullScreen() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        WebViewFragment page = WebViewFragment.newInstance("https://a.test/");
        // Going offline before showFragment makes the fragment show its offline layout and hide
        // the shared web view. Retrying once online loads the fragment's URL.
        online(false);
        home.showFragment(page);
        // The action bar title is the app name, not the page URL.
        assertEquals("Allkar 360", home.getActionBar().getTitle());
        assertEquals(View.VISIBLE, page.offlineLayout.getVisibility());
        assertEquals(View.GONE, WebViewFragment.webView.getVisibility());
        online(true);
        page.retryButton.performClick();
        assertEquals("https://a.test/", loaded());
        assertEquals(View.GONE, page.offlineLayout.getVisibility());

        WebView web = WebViewFragment.webView;
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // View has no getter for its key listener, so it is read by reflection through the
        // mListenerInfo holder.
        View.OnKeyListener keys = ReflectionHelpers.getField(ReflectionHelpers.getField(web, "mListenerInfo"), "mOnKeyListener");
        // With no history the listener returns false, leaving back to the activity.
        assertFalse(keys.onKey(web, KeyEvent.KEYCODE_BACK, back));
        // Three pushed entries give the web view a page to go back to, so the key down is
        // consumed.
        shadowOf(web).pushEntryToHistory("https://a.test/");
        shadowOf(web).pushEntryToHistory("https://a.test/next");
        shadowOf(web).pushEntryToHistory("https://a.test/last");
        assertTrue(keys.onKey(web, KeyEvent.KEYCODE_BACK, back));
        // The down and up events together cause a single goBack, as the count of 1 shows.
        keys.onKey(web, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(web).getGoBackInvocations());

        WebViewFragment.PageEventClient client = (WebViewFragment.PageEventClient) shadowOf(web).getWebViewClient();
        client.onPageFinished(web, "https://a.test/");
        assertEquals(View.GONE, page.progressBar.getVisibility());
        // A tel: link is handed to an outside activity and reported as handled, so the web view
        // does not load it.
        assertTrue(client.shouldOverrideUrlLoading(web, "tel:123"));
        assertEquals("tel:123", shadowOf(home).getNextStartedActivity().getDataString());
        // whatsapp: is still reported as handled even though no activity can open it. An https
        // link returns false and loads in the web view.
        shadowOf(home.getApplication()).checkActivities(true); // no app handles whatsapp: here
        assertTrue(client.shouldOverrideUrlLoading(web, "whatsapp://send?text=hi"));
        assertFalse(client.shouldOverrideUrlLoading(web, "https://a.test/other"));

        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        View video = new View(home);
        boolean[] hidden = {false};
        // The system UI flags are saved so the test can check that hiding the video puts back
        // exactly these flags.
        int before = home.getWindow().getDecorView().getSystemUiVisibility();
        // Showing the custom view attaches it to the decor view, turns to landscape and adds the
        // full-screen flag. Hiding it detaches the view, restores the flags and calls the given
        // callback.
        chrome.onShowCustomView(video, () -> hidden[0] = true);
        assertEquals(home.getWindow().getDecorView(), video.getParent());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, home.getRequestedOrientation());
        assertTrue((home.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0);
        chrome.onHideCustomView();
        assertNull(video.getParent());
        assertEquals(before, home.getWindow().getDecorView().getSystemUiVisibility());
        assertTrue(hidden[0]);
    }

    @Test
    public void pageStartsCountTowardsTheNextInterstitial() {
        // The stored page-view threshold is 1, read when the screen starts.
        AppPreferences.putInt("key_page_views", 1);
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        WebViewFragment page = WebViewFragment.newInstance("https://a.test/");
        home.showFragment(page);
        // Idling lets the fragment attach, so the static web view and its page client exist.
        idle();
        WebViewFragment.PageEventClient client = (WebViewFragment.PageEventClient) shadowOf(WebViewFragment.webView).getWebViewClient();
        // With threshold 1, the first start raises the counter to 1. The second start brings it
        // back to 0 and posts work to the main looper, so the looper is no longer idle.
        client.onPageStarted(WebViewFragment.webView, "https://a.test/", null);
        assertEquals(1, page.pageCounter);
        assertEquals(View.VISIBLE, page.progressBar.getVisibility());
        client.onPageStarted(WebViewFragment.webView, "https://a.test/", null);
        assertEquals(0, page.pageCounter);
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
        // With no interstitial, two more starts still leave the counter at 0.
        page.interstitialAd = null; // as when admob_flag is off
        client.onPageStarted(WebViewFragment.webView, "https://a.test/", null);
        client.onPageStarted(WebViewFragment.webView, "https://a.test/", null);
        assertEquals(0, page.pageCounter);
    }

    @Test
    public void ratingPromptShowsOnEveryFourthPageUntilStopped() {
        // launch_count is stored before start-up so the screen reads -1 when it creates the prompt
        // logic.
        AppPreferences.putInt("launch_count", -1);
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        int[] buttons = {AlertDialog.BUTTON_NEUTRAL, AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE};
        // The same sequence runs once for each button: remind later, rate, then no thanks.
        // dontshowagain is reset before each round.
        for (int button : buttons) {
            AppPreferences.putBoolean("dontshowagain", false);
            for (int start = 0; start < 4; start++) {
                // No dialog may exist before any of the four shows, so the prompt first appears on
                // the fourth page.
                assertNull(ShadowAlertDialog.getLatestAlertDialog());
                home.showFragment(WebViewFragment.newInstance("https://a.test/"));
            }
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Remind me later", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
            dialog.getButton(button).performClick();
            idle();
            // Only remind later leaves dontshowagain false. Rate and no thanks both set it.
            assertEquals(button != AlertDialog.BUTTON_NEUTRAL, AppPreferences.preferences.getBoolean("dontshowagain", false));
            // Clearing the latest dialog keeps the next round's null checks from seeing the old
            // dialog.
            ShadowAlertDialog.reset();
        }
        // Only the rate round started an activity, the market page, so one intent is queued and
        // then none.
        assertEquals("market://details?id=com.fenranor.allkar360", shadowOf(home).getNextStartedActivity().getDataString());
        assertNull(shadowOf(home).getNextStartedActivity());
        // After the last round set dontshowagain, four more pages bring no prompt.
        for (int start = 0; start < 4; start++) {
            home.showFragment(WebViewFragment.newInstance("https://a.test/"));
        }
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
