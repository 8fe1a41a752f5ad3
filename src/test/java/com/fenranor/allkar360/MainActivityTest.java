/*
 * Robolectric tests of the password screen. Before each test, the splash screen runs with
 * preferences unset, the way a fresh start would, so the SDK is logged in and the screen starts
 * from that state. Tests cover password handling, VPN connect and disconnect across the screen's
 * lifecycle, and mapping VPN errors to toasts. They also cover native ad binding, shared with the
 * home screen, and the update check. That check fetches a settings page over HTTPS from a local
 * server and stores the page's meta attributes.
 */
package com.fenranor.allkar360;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads.SettingsVersionTask;
import app.prefs.AppPreferences;

import c.a.i.j3;
import c.a.i.j5;
import c.a.l.u.p2;
import c.d.b.a.h.a.d3;

import com.anchorfree.sdk.exceptions.PartnerApiException;
import com.fenranor.allkar360.activity.HomeActivity;
import com.fenranor.allkar360.activity.MainActivity;
import com.fenranor.allkar360.activity.SplashActivity;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileInputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void logIn() {
        // Clearing the preferences field makes the splash screen set them up again, as on a real
        // start.
        AppPreferences.preferences = null;
        Robolectric.setupActivity(SplashActivity.class);
        // The splash screen has already started the next activity. Clearing that queue keeps it
        // out of the tests' getNextStartedActivity results.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void passwordsOpenHomeWithTheirKindAndOthersShowTheHint() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // The first value is the password. The second is the key_default value expected after
        // entry, or null when no screen should open.
        String[][] cases = {{"allkar360", "true"}, {"allkar-en", "false"}, {"allkar-mm", "false"}, {"wrong", null}, {"", null}};
        for (String[] c : cases) {
            main.passwordField.setText(c[0]);
            main.findViewById(R.id.btnEnter).performClick();
            Intent opened = shadowOf(main).getNextStartedActivity();
            // A rejected password starts nothing, shows "Wrong password" on the field and puts
            // focus back on it. An accepted one clears the error.
            if (c[1] == null) {
                assertNull(opened);
                assertEquals("Wrong password", main.passwordField.getError().toString());
                assertTrue(main.passwordField.hasFocus());
            } else {
                assertEquals(HomeActivity.class.getName(), opened.getComponent().getClassName());
                assertEquals(Boolean.parseBoolean(c[1]), AppPreferences.preferences.getBoolean("key_default", false));
                assertNull(main.passwordField.getError());
            }
        }
    }

    @Test
    public void startConnectsTheVpnWhenLoggedIn() {
        // No idling happens, so the connect and its toast must finish within setup.
        Robolectric.setupActivity(MainActivity.class);
        assertEquals("VPN Connected completed", ShadowToast.getTextOfLatestToast());
        j3 vpn = j5.a().b_4;
        assertEquals(p2.CONNECTED, vpn.state);
        assertEquals("us", vpn.session.country);
        assertEquals("[hydra, openvpn_tcp, openvpn_udp]", vpn.session.transports.toString());
        assertEquals("bypass", vpn.session.rules.get(0).name);
    }

    @Test
    public void startWithoutLoginAsksToLogIn() {
        // Running initSdk again after the splash login gives a start without a login. The screen
        // then asks to log in and the state stays IDLE.
        MyApplication.getInstance().initSdk();
        Robolectric.setupActivity(MainActivity.class);
        assertEquals("Login please", ShadowToast.getTextOfLatestToast());
        assertEquals(p2.IDLE, j5.a().b_4.state);
    }

    @Test
    public void stopRemovesListenersAndDestroyDisconnects() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // The screen is registered for both state and traffic callbacks once set up. Stopping
        // removes both registrations.
        assertTrue(j5.stateListeners.contains(main) && j5.trafficListeners.contains(main));
        main.vpnError(new c.a.l.l.q("revoked"));
        assertEquals("User revoked vpn permissions", ShadowToast.getTextOfLatestToast());
        controller.pause().stop();
        assertFalse(j5.stateListeners.contains(main) || j5.trafficListeners.contains(main));
        controller.destroy();
        // The disconnect toast appears only after the main looper runs, so it comes from posted
        // work.
        idle();
        assertEquals("VPN DisConnected", ShadowToast.getTextOfLatestToast());
        assertEquals(p2.IDLE, j5.a().b_4.state);
    }

    @Test
    public void vpnErrorsMapToTheirMessages() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Codes 191 and 181 have their own messages, and any other code gives the generic
        // transport message. PartnerApiException cases are told apart by the string passed in.
        Object[][] cases = {
                {new c.a.l.l.i("net"), "Check internet connection"},
                {new c.a.l.l.q("revoked"), "User revoked vpn permissions"},
                {new c.a.l.l.o("denied"), "User canceled to grant vpn permissions"},
                {new c.a.l.r.i(191, "t"), "Client traffic exceeded"},
                {new c.a.l.r.i(181, "t"), "Connection with vpn server was lost"},
                {new c.a.l.r.i(1, "t"), "Error in VPN transport"},
                {new c.a.l.l.n("other"), "Error in VPN Service"},
                {new PartnerApiException("NOT_AUTHORIZED"), "User unauthorized"},
                {new PartnerApiException("TRAFFIC_EXCEED"), "Server unavailable"},
                {new PartnerApiException("OTHER"), "Other error. Check PartnerApiException constants"}};
        for (Object[] c : cases) {
            main.showVpnError((Throwable) c[0]);
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
        }
        // An exception type outside the mapped ones shows no toast, so the toast count stays the
        // same.
        int shown = ShadowToast.shownToastCount();
        main.showVpnError(new RuntimeException());
        assertEquals(shown, ShadowToast.shownToastCount());
    }

    @Test
    public void adsShowTheNativeAdAndTheInterstitialCloseChecksTheVpn() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // These two calls drive the interstitial and state callbacks. After idling, the
        // placeholder's first child is the bound native ad and the state read back is CONNECTED.
        main.interstitialAd.a.a(new c.d.b.a.a.d_2.a_2().a().a);
        j5.a().b_4.a("test", null);
        idle();
        RelativeLayout placeholder = main.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView ad = (UnifiedNativeAdView) placeholder.getChildAt(0);
        assertEquals("Ad: native-ad-unit", ((TextView) ad.getHeadlineView()).getText().toString());
        assertFalse(main.interstitialAd.a());
        assertEquals(p2.CONNECTED, j5.a().b_4.state);
    }

    /** Both screens bind a native ad the same way: missing text hides, a missing icon collapses. */
    @Test
    public void nativeAdBindingShowsPresentAssetsAndHidesMissingOnes() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // HomeActivity reads AppPreferences.preferences, so the field is set after the password
        // screen starts and before the home screen is built.
        AppPreferences.preferences = PreferenceManager.getDefaultSharedPreferences(main);
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        d3 nativeAd = new d3("Headline");
        nativeAd.callToAction = "Install";
        nativeAd.starRating = 4.0;
        // Each round inflates a fresh view and binds the same ad, once through each screen's
        // binding method, so both give identical results.
        for (int screen = 0; screen < 2; screen++) {
            UnifiedNativeAdView view = (UnifiedNativeAdView) main.getLayoutInflater().inflate(R.layout.ad_unified, null);
            if (screen == 0) {
                main.populateAdView(nativeAd, view);
            } else {
                home.populateNativeAdView(nativeAd, view);
            }
            assertEquals("Install", ((Button) view.getCallToActionView()).getText().toString());
            assertEquals(View.VISIBLE, view.getStarRatingView().getVisibility());
            assertEquals(View.INVISIBLE, view.getBodyView().getVisibility());
            assertEquals(View.INVISIBLE, view.getPriceView().getVisibility());
            assertEquals(View.GONE, view.getIconView().getVisibility());
            assertEquals(nativeAd, view.nativeAd);
        }
    }

    @Test
    public void updateCheckReadsTheSettingsPage() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // The first run happens before any server is listening, and no update dialog is expected.
        new SettingsVersionTask(main).run();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        // The version is kept in a one-element array so the handler lambda reads whatever the test
        // sets between runs.
        String[] page = {"2"};
        server.createContext("/app/settings.html", exchange -> {
            byte[] body = ("<html><head><title>Settings</title><meta version=\"" + page[0]
                    + "\" key_url1=\"https://one.test/\" key_page_views=\"3\"></head></html>").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        KeyStore keys = KeyStore.getInstance("PKCS12");
        // The server's key material comes from the file named by javax.net.ssl.trustStore. The
        // certificate it presents is therefore one the client's default trust store accepts.
        keys.load(new FileInputStream(System.getProperty("javax.net.ssl.trustStore")), "changeit".toCharArray());
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance("SunX509");
        keyManagers.init(keys, "changeit".toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keyManagers.getKeyManagers(), null, null);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.start();
        try {
            // A page with version 1 gives no dialog, while version 2 gives the update dialog.
            page[0] = "1";
            new SettingsVersionTask(main).run();
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
            page[0] = "2";
            new SettingsVersionTask(main).run();
        } finally {
            // The server is stopped in finally so the port is released even if a run throws.
            server.stop(0);
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.app_update_msg), shadowOf(dialog).getMessage().toString());
        // After the runs, key_url1 and key_page_views hold the meta element's attributes, with the
        // page-view count parsed to 3.
        assertEquals("https://one.test/", PreferenceManager.getDefaultSharedPreferences(main).getString("key_url1", null));
        assertEquals(3, PreferenceManager.getDefaultSharedPreferences(main).getInt("key_page_views", 0));
        // The positive button of the update dialog opens the store page over https.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString().startsWith("https://play.google.com/store/apps/details"));
    }
}
