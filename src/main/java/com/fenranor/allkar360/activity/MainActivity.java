/*
 * Gates the app behind a password screen, runs a VPN session and loads AdMob ads around it.
 * onCreate checks the typed password against three string resources, stores in AppPreferences
 * whether the default one matched, and opens HomeActivity on any match. onStart passes the
 * activity to j5.a under both listener interfaces, queries VPN state and, when the admob_flag
 * resource is true, requests a native ad and an interstitial; onStop passes it to j5.b again.
 * startVpnSession checks access before building a SessionConfig, and onDestroy calls
 * disconnectVpn. VPN failures from connect, disconnect and vpnError all go through showVpnError,
 * which turns them into toasts.
 */
package com.fenranor.allkar360.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import b.b.k.n;
import b.s.e0;

import c.a.i.g3;
import c.a.i.j3;
import c.a.i.j5;
import c.a.i.n5;
import c.a.i.y2;
import c.a.l.j.f_2;
import c.a.l.j.i;
import c.a.l.l.o;
import c.a.l.l.q;
import c.a.l.u.p2;
import c.d.b.a.a.h;
import c.d.b.a.a.k;
import c.d.b.a.a.l;
import c.d.b.a.a.n.c_2;
import c.d.b.a.a.n.j;
import c.d.b.a.h.a.b22;
import c.d.b.a.h.a.d3;
import c.d.b.a.h.a.i9;
import c.d.b.a.h.a.m3;
import c.d.b.a.h.a.u12;
import c.d.b.a.h.a.w0;
import c.d.b.a.h.a.w02;
import c.d.b.a.h.a.x32;
import app.ads.MainNativeAdListener;
import app.ads.MainAdErrorLogger;
import app.ads.MainInterstitialCallback;
import app.ads.MainResultCallback;
import app.ads.SettingsVersionTask;
import app.prefs.AppPreferences;

import com.anchorfree.sdk.SessionConfig;
import com.anchorfree.sdk.exceptions.PartnerApiException;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.fenranor.allkar360.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class MainActivity extends n implements f_2, i {
    /**
     * Log tag used when showVpnError logs the raw throwable.
     */
    public static final String TAG = MainActivity.class.getSimpleName();
    /**
     * Copied into the session config in startVpnSession, so a session asks for "us" unless this
     * field is changed first.
     */
    public String country = "us";
    public EditText passwordField;
    public int latestVersionCode;
    public j nativeAd;
    public h interstitialAd;
    /**
     * Keeps the value 1 when the package lookup in onCreate throws NameNotFoundException.
     */
    public int appVersionCode = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            appVersionCode = getApplicationContext().getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // SettingsVersionTask runs on its own thread, started even before super.onCreate, so it
        // runs alongside the rest of onCreate.
        new Thread(new SettingsVersionTask(this)).start();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Set only while still null, so a preferences instance assigned earlier is kept across
        // activity recreations.
        if (AppPreferences.preferences == null) {
            AppPreferences.preferences = PreferenceManager.getDefaultSharedPreferences(this);
        }
        passwordField = findViewById(R.id.editPassword);
        Button enterButton = findViewById(R.id.btnEnter);
        enterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean success;
                // Clears the error left by a previous failed attempt before this one is checked.
                MainActivity.this.passwordField.setError(null);
                String password = MainActivity.this.passwordField.getText().toString();
                // cancel and invalid both start true and are cleared only on a match, so a wrong
                // password both shows the hint error and refocuses the field before returning.
                boolean cancel = true;
                boolean invalid = true;
                String defaultPassword = MainActivity.this.getBaseContext().getResources().getString(R.string.password_default);
                // The default password is tested first and returns at once with key_default true.
                // For example, typing the password_default string never reaches the en/mm
                // comparison.
                if (defaultPassword.equals(password)) {
                    AppPreferences.putBoolean("key_default", true);
                    MainActivity.this.startActivity(new Intent(MainActivity.this, HomeActivity.class));
                    return;
                }
                String enPassword = MainActivity.this.getBaseContext().getResources().getString(R.string.password_en);
                String mmPassword = MainActivity.this.getBaseContext().getResources().getString(R.string.password_mm);
                // Either alternate string counts as a match; both lead to key_default false, so
                // the flag records only whether the default password was used.
                if (enPassword.equals(password) || mmPassword.equals(password)) {
                    success = true;
                } else {
                    success = false;
                }
                if (success) {
                    cancel = false;
                    invalid = false;
                }
                if (cancel) {
                    MainActivity.this.passwordField.setError(MainActivity.this.getString(R.string.password_hint));
                }
                if (invalid) {
                    MainActivity.this.passwordField.requestFocus();
                    return;
                }
                // Reached only after an en or mm match, because every other input returned at the
                // invalid check above.
                AppPreferences.putBoolean("key_default", false);
                MainActivity.this.startActivity(new Intent(MainActivity.this, HomeActivity.class));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes VPN state each time the activity comes to the foreground; on a normal launch
        // onStart has just run the same query, so it runs once in each callback.
        queryVpnState(new MainResultCallback(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the two j5.b calls in onStop, so the activity is passed in under both
        // interfaces and out again once per started period.
        j5.a((f_2) this);
        j5.a((i) this);
        queryVpnState(new MainResultCallback(this));
        // With admob_flag false no ad is built and interstitialAd keeps its earlier value, which
        // may be null.
        if (getResources().getBoolean(R.bool.admob_flag)) {
            String nativeAdUnitId = getString(R.string.admob_native_advance);
            e0.a(this, "context cannot be null");
            // Builder for the native ad unit. Each setup step below catches RemoteException on its
            // own and only logs it, so one failed step does not stop the others.
            b22 adLoaderBuilder = u12.j.b.a(this, nativeAdUnitId, new i9());
            MainNativeAdListener nativeAdListener = new MainNativeAdListener(this);
            try {
                adLoaderBuilder.a(new m3(nativeAdListener));
            } catch (RemoteException e) {
                e0.d("Failed to add google native ad listener", e);
            }
            l.a_2 builder = new l.a_2();
            // Video options come from an empty builder, so the native request uses its defaults,
            // and they are placed in the native options as field e.
            l videoOptions = new l(builder, null);
            c_2.a_2 optionsBuilder = new c_2.a_2();
            optionsBuilder.e = videoOptions;
            c_2 nativeAdOptions = optionsBuilder.a();
            try {
                adLoaderBuilder.a(new w0(nativeAdOptions));
            } catch (RemoteException e) {
                e0.d("Failed to specify native ad options", e);
            }
            MainAdErrorLogger adListener = new MainAdErrorLogger(this);
            try {
                adLoaderBuilder.a(new w02(adListener));
            } catch (RemoteException e2) {
                e0.d("Failed to set AdListener.", e2);
            }
            // Stays null when building throws, and then no native request is sent.
            c.d.b.a.a.c_2 adLoader = null;
            try {
                adLoader = new c.d.b.a.a.c_2(this, adLoaderBuilder.u0());
            } catch (RemoteException e3) {
                e0.c("Failed to build AdLoader.", e3);
            }
            if (adLoader != null) {
                c.d.b.a.a.d_2.a_2 loaderRequestBuilder = new c.d.b.a.a.d_2.a_2();
                adLoader.a(loaderRequestBuilder.a());
            }
            // A new interstitial object is made on every onStart with the interstitial unit ID and
            // sent a request at once; its events go to MainInterstitialCallback.
            this.interstitialAd = new h(this);
            String adUnitId = getString(R.string.admob_interstitial_id);
            x32 interstitialImpl = this.interstitialAd.a;
            if (interstitialImpl.f != null) {
                throw new IllegalStateException("The ad unit ID can only be set once on InterstitialAd.");
            }
            interstitialImpl.f = adUnitId;
            c.d.b.a.a.d_2.a_2 requestBuilder = new c.d.b.a.a.d_2.a_2();
            this.interstitialAd.a.a(requestBuilder.a().a);
            this.interstitialAd.a(new MainInterstitialCallback(this));
        }
        // The null check is needed because the setup above runs only when ads are enabled; c() is
        // called only when a() returns true.
        if (this.interstitialAd != null && this.interstitialAd.a()) {
            this.interstitialAd.a.c();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        j5.b((i) this);
        j5.b((f_2) this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, after super.onDestroy, so any session is disconnected when the
        // screen goes away.
        disconnectVpn();
    }

    public void disconnectVpn() {
        onVpnStarting();
        j3 vpnManager = ((n5) j5.a()).b_4;
        c.a.l.j.c_2 vpnCallback = new c.a.l.j.c_2() {
            @Override
            public void complete() {
                Toast.makeText(MainActivity.this, "VPN DisConnected", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void a(c.a.l.l.n e) {
                MainActivity.this.onVpnStopped();
                MainActivity.this.showVpnError(e);
            }
        };
        // Passes the same "m_ui" tag that startVpnSession sets on its SessionConfig; the outcome
        // reaches vpnCallback, wrapped in b.s.b_2, on vpnManager.e.
        vpnManager.f.b(0L).b(result -> vpnManager.a("m_ui", result), c.a.d.j.j_2, null)
                .a(new b.s.b_2(vpnCallback), vpnManager.e, null);
    }

    /**
     * Empty hooks that disconnectVpn and startVpnSession call around their work, so code placed
     * here runs at those points in both flows.
     */
    public void onVpnStarting() {
    }

    public void onVpnStopped() {
    }

    @Override
    public void vpnError(c.a.l.l.n e) {
        showVpnError(e);
    }

    @Override
    public void vpnStateChanged(p2 state) {
    }

    // Traffic counters are not shown.
    @Override
    public void a(long bytesIn, long bytesOut) {
    }

    public void showVpnError(Throwable error) {
        String mes;
        Log.w(TAG, error);
        // Tests run in order: c.a.l.l.i first, then the c.a.l.l.n family, where q, o and c.a.l.r.i
        // are matched before the generic VPN service message.
        if (error instanceof c.a.l.l.i) {
            mes = "Check internet connection";
        } else if (error instanceof c.a.l.l.n) {
            if (error instanceof q) {
                mes = "User revoked vpn permissions";
            } else if (error instanceof o) {
                mes = "User canceled to grant vpn permissions";
            } else if (error instanceof c.a.l.r.i) {
                // For example, b == 191 gives "Client traffic exceeded", 181 gives "Connection
                // with vpn server was lost" and any other code gives "Error in VPN transport".
                int errorCode = ((c.a.l.r.i) error).b;
                if (errorCode == 191) {
                    mes = "Client traffic exceeded";
                } else if (errorCode == 181) {
                    mes = "Connection with vpn server was lost";
                } else {
                    mes = "Error in VPN transport";
                }
            } else {
                mes = "Error in VPN Service";
            }
        } else if (error instanceof PartnerApiException) {
            PartnerApiException partnerApiException = (PartnerApiException) error;
            // getContent must return non-null here, since hashCode is called on it before any
            // other check.
            String content = partnerApiException.getContent();
            int contentIndex = -1;
            // Each hash comparison is confirmed by equals, so only an exact string sets
            // contentIndex: "NOT_AUTHORIZED" gives 0 and "TRAFFIC_EXCEED" gives 1, while anything
            // else keeps -1.
            int hashCode = content.hashCode();
            if (hashCode != -1928371114) {
                if (hashCode == -157160793 && content.equals("NOT_AUTHORIZED")) {
                    contentIndex = 0;
                }
            } else if (content.equals("TRAFFIC_EXCEED")) {
                contentIndex = 1;
            }
            // 0 maps to "User unauthorized", 1 to "Server unavailable" and -1 to the generic
            // PartnerApiException text.
            if (contentIndex == 0) {
                mes = "User unauthorized";
            } else if (contentIndex != 1) {
                mes = "Other error. Check PartnerApiException constants";
            } else {
                mes = "Server unavailable";
            }
        } else {
            // Any other throwable is only logged by the Log.w above and shows no toast.
            return;
        }
        showToast(mes);
    }

    /**
     * Turns the state query into a yes/no answer: only p2.CONNECTED gives true. Any other state
     * and any error both give false, so the caller cannot tell a failed query from a disconnected
     * VPN.
     */
    public final void queryVpnState(c.a.l.j.b_2<Boolean> callback) {
        j5.a(new c.a.l.j.b_2<p2>() {
            @Override
            public void a(c.a.l.l.n e) {
                callback.a(Boolean.valueOf(false));
            }

            @Override
            public void a(p2 state) {
                callback.a(Boolean.valueOf(state == p2.CONNECTED));
            }
        });
    }

    public final void queryAccess(c.a.l.j.b_2<Boolean> callback) {
        // The Boolean reaches the callback unchanged; startVpnSession uses it to choose between
        // connecting and asking the user to log in.
        y2 cacheableAccessApi = ((n5) j5.a()).c_4;
        ((g3) cacheableAccessApi).a(callback);
    }

    public final void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Binds every asset view on adView first, so the getters below return those views. Each asset
     * that is null on the ad is hidden, and each present one is filled and shown.
     */
    public final void populateAdView(j nativeAd, UnifiedNativeAdView adView) {
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.e());
        if (nativeAd.c() == null) {
            // INVISIBLE keeps the layout space; the icon below uses GONE so its space collapses.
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
        d3 adImpl = (d3) nativeAd;
        if (adImpl.c_4 == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(adImpl.c_4.b_4);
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
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.g().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.b() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.b());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // Called only after every asset view is filled in or hidden.
        adView.setNativeAd(nativeAd);
        k videoController = nativeAd.i();
        // The listener is attached only when a() returns true, and its one callback does nothing.
        if (videoController.a()) {
            videoController.a(new k.a_2() {
                // Video events are ignored.
                @Override
                public void a() {
                }
            });
        }
    }

    public final void showUpdateDialog() {
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    // Only the positive (Update) button opens the store page.
                    case DialogInterface.BUTTON_POSITIVE:
                        Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://" + "play.google.com/store/apps/details?id=com.example.app"));
                        MainActivity.this.startActivity(browserIntent);
                        return;
                    case DialogInterface.BUTTON_NEGATIVE:
                        return;
                    // Any other which value, and Cancel, closes the dialog without doing anything.
                    default:
                        return;
                }
            }
        };
        // Both buttons share one listener, which tells them apart by the which argument.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.app_update_msg)).setPositiveButton("Update", dialogClickListener).setNegativeButton("Cancel", dialogClickListener).show();
    }

    public final void startVpnSession() {
        // An access failure reaches the empty a(e) below and is dropped, with no toast and no
        // connection attempt.
        queryAccess(new c.a.l.j.b_2<Boolean>() {
            @Override
            public void a(c.a.l.l.n e) {
            }

            @Override
            public void a(Boolean access) {
                if (access.booleanValue()) {
                    // Transports are listed in this order: hydra, then OpenVPN over TCP, then
                    // OpenVPN over UDP.
                    List<String> strategies = new ArrayList<>();
                    strategies.add("hydra");
                    strategies.add("openvpn_tcp");
                    strategies.add("openvpn_udp");
                    MainActivity.this.onVpnStarting();
                    List<String> bypassDomains = new LinkedList<>();
                    bypassDomains.add("*facebook.com");
                    bypassDomains.add("*wtfismyip.com");
                    j3 vpnManager = ((n5) j5.a()).b_4;
                    SessionConfig.b_2 transportSpecificOptions = new SessionConfig.b_2();
                    transportSpecificOptions.d = "m_ui";
                    // Cleared first so the list holds exactly these three entries, whatever the
                    // builder started with.
                    transportSpecificOptions.n.clear();
                    transportSpecificOptions.n.addAll(strategies);
                    transportSpecificOptions.h = "hydra";
                    transportSpecificOptions.e = MainActivity.this.country;
                    Map<String, Object> map = Collections.emptyMap();
                    // A "bypass" rule with an empty options map; the leading * on each domain
                    // pattern also matches its subdomains.
                    c.a.i.d6.a_2.c_2 bypassRule = new c.a.i.d6.a_2.c_2("bypass", map, bypassDomains);
                    transportSpecificOptions.b.add(bypassRule);
                    SessionConfig vpnSessionConfig = transportSpecificOptions.a();
                    vpnManager.a(vpnSessionConfig, new c.a.l.j.c_2() {
                        @Override
                        public void complete() {
                            Toast.makeText(MainActivity.this, "VPN Connected completed", Toast.LENGTH_SHORT).show();
                            MainActivity.this.onVpnStopped();
                        }

                        @Override
                        public void a(c.a.l.l.n e) {
                            MainActivity.this.onVpnStopped();
                            Toast.makeText(MainActivity.this, "Error Connecting", Toast.LENGTH_SHORT).show();
                            MainActivity.this.showVpnError(e);
                        }
                    });
                    return;
                }
                // Reached only when access is false.
                MainActivity.showMessage(MainActivity.this, "Login please");
            }
        });
    }

    /**
     * These static helpers only forward to the matching instance methods of the given activity, so
     * code outside the class can call them.
     */
    public static void showMessage(MainActivity context, String message) {
        context.showToast(message);
    }

    public static void connectVpn(MainActivity context) {
        context.startVpnSession();
    }

    public static void checkConnection(MainActivity mainActivity, c.a.l.j.b_2 callback) {
        mainActivity.queryVpnState(callback);
    }
}
