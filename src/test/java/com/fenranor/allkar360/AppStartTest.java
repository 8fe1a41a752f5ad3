/*
 * Robolectric tests of app start-up, each using the application object Robolectric builds. The
 * first checks the VPN SDK setup and how saved server settings replace or fall back to defaults.
 * The next two check both outcomes of the splash screen, chosen by whether the connectivity
 * service reports an active network. The last checks the reset task for the DNS client's flag.
 */
package com.fenranor.allkar360;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import app.net.prng.PrngReset;

import c.a.i.j5;

import com.fenranor.allkar360.activity.MainActivity;
import com.fenranor.allkar360.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xbill.DNS.DecorableUdpClient;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void startSetsUpTheVpnSdkFromStoredValuesWithDefaults() {
        // The instance is read before anything is saved, so the asserted channel and host are the
        // ones start-up sets from defaults.
        MyApplication app = MyApplication.getInstance();
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("vpn"));
        assertEquals("https://backend.northghost.com", j5.a().clientInfo.host);
        assertEquals("vpn", j5.notificationConfig.channelId);

        app.saveServerConfig("https://host.test/", "carrier");
        assertEquals("https://host.test/", j5.a().clientInfo.host);
        assertEquals("carrier", j5.a().clientInfo.carrierId);

        // An empty host and a null carrier are expected to clear the stored host key and restore
        // the default carrier rather than store blanks.
        app.saveServerConfig("", null);
        assertFalse(app.getPreferences().contains("com.northghost.afvclient.STORED_HOST_KEY"));
        assertEquals("your_carrier_id", j5.a().clientInfo.carrierId);
    }

    @Test
    public void splashLogsInAndOpensThePasswordScreen() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashWithoutNetworkShowsTheSnackbarAndStays() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // This must happen before setupActivity, because the splash screen checks the network
        // while it starts.
        shadowOf(manager).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Running the queued main-looper tasks lets the snackbar be attached, and it is then read
        // as the content view's last child.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = splash.findViewById(android.R.id.content);
        TextView bar = (TextView) content.getChildAt(content.getChildCount() - 1);
        assertEquals("Please check your internet connection.", bar.getText().toString());
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void prngResetClearsTheFlag() {
        // Setting the flag first shows that run() clears it, rather than that it was already
        // false.
        DecorableUdpClient.prngInitializing = true;
        PrngReset.INSTANCE.run();
        assertFalse(DecorableUdpClient.prngInitializing);
    }
}
