/*
 * Sets up the app's SDK when the process starts and again whenever the server host or carrier ID
 * changes. onCreate records the shared instance, runs a builder chain on h1 with a notification
 * setting, and then calls initSdk. saveServerConfig writes or removes two keys in a private
 * preferences file, then calls initSdk so the new values are used. initSdk reads those keys with
 * fallback values, builds the client info, registers three transports, and sets notifications to
 * use the "vpn" channel, which it creates on Android 8 and later.
 */
package com.fenranor.allkar360;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import c.a.i.d4;
import c.a.i.i5;
import c.a.i.j5;
import c.a.i.o5;
import c.a.l.j.c_2;
import c.g.h1;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.NotificationConfig;
import com.anchorfree.sdk.UnifiedSDKConfig;

import java.util.ArrayList;
import java.util.List;

public class MyApplication extends Application {
    /**
     * Assigned in both the constructor and onCreate, so getInstance returns this object as soon as
     * the framework has constructed it.
     */
    public static MyApplication instance;

    public MyApplication() {
        instance = this;
    }

    public static synchronized MyApplication getInstance() {
        return instance;
    }

    public SharedPreferences getPreferences() {
        // saveServerConfig and initSdk both go through this one private file, so they always see
        // the same keys.
        return getSharedPreferences("NORTHGHOST_SHAREDPREFS", MODE_PRIVATE);
    }

    public void saveServerConfig(String host, String carrierId) {
        SharedPreferences prefs = getPreferences();
        // A null or empty host removes the key instead of storing an empty string, so initSdk
        // falls back to its default backend URL.
        if (TextUtils.isEmpty(host)) {
            prefs.edit().remove("com.northghost.afvclient.STORED_HOST_KEY").apply();
        } else {
            prefs.edit().putString("com.northghost.afvclient.STORED_HOST_KEY", host).apply();
        }

        if (TextUtils.isEmpty(carrierId)) {
            prefs.edit().remove("com.northghost.afvclient.CARRIER_ID_KEY").apply();
        } else {
            prefs.edit().putString("com.northghost.afvclient.CARRIER_ID_KEY", carrierId).apply();
        }

        // Re-running initSdk applies the new host and carrier; creating the "vpn" channel again
        // with the same ID does not add a second channel.
        initSdk();
    }

    public void initSdk() {
        // Create Notification Channel for Android 8+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "Sample VPN";
            String description = "VPN notification";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            // The ID "vpn" must match the channelId given to the notification config further down,
            // or SDK notifications would target a channel that does not exist.
            NotificationChannel channel = new NotificationChannel("vpn", name, importance);
            channel.setDescription(description);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }

        SharedPreferences prefs = getPreferences();

        // create ClientInfo object
        ClientInfo.b_2 clientBuilder = ClientInfo.newBuilder();
        // The fallback values apply only when saveServerConfig has never stored the key or has
        // removed it for empty input.
        clientBuilder.a(prefs.getString("com.northghost.afvclient.STORED_HOST_KEY", "https://backend.northghost.com"));
        clientBuilder.b(prefs.getString("com.northghost.afvclient.CARRIER_ID_KEY", "your_carrier_id"));
        ClientInfo clientInfo = clientBuilder.a();
        // define list of transports
        List<i5> transports = new ArrayList<>();
        transports.add(d4.a());
        transports.add(d4.b());
        transports.add(d4.c());
        j5.a(transports, c_2.a);
        // define UnifiedSDKConfig
        o5 sdkConfigBuilder = UnifiedSDKConfig.newBuilder();
        sdkConfigBuilder.b();
        // init sdk
        j5.a(clientInfo, sdkConfigBuilder.a());
        // setup notification config
        j5.a(
                NotificationConfig
                        .newBuilder()
                        .title(getResources().getString(R.string.app_name))
                        .channelId("vpn")
                        .build()
        );

        j5.a(Log.VERBOSE);
    }

    // init SDK here
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        h1.f_2 builder = h1.d(this);
        builder.a(h1.n.Notification);
        builder.a(true);
        builder.a();

        initSdk();
    }
}
