/*
 * Shows a fullscreen splash screen, stores the backend address and carrier in MyApplication, then
 * makes an anonymous access call. Success opens MainActivity and closes the splash; failure leaves
 * the user here with a connection message.
 */
package com.fenranor.allkar360.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import b.b.k.n;

import c.a.f.a.i.d_2;
import c.a.i.g3;
import c.a.i.j5;
import c.a.i.n5;
import c.a.i.y2;
import c.d.b.b.t.h;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.fenranor.allkar360.MyApplication;
import com.fenranor.allkar360.R;

public class SplashActivity extends n {
    public View splashView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        this.splashView = findViewById(R.id.splash);
        // immersive fullscreen flags
        this.splashView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LOW_PROFILE);
        MyApplication application = (MyApplication) getApplication();
        // Saved before the access call below.
        application.saveServerConfig("https://backend.northghost.com/", "YOUR_CARRIER_ID");
        c.a.f.a.d.a_2 credentials = new c.a.f.a.d.a_2("anonymous");
        y2 cacheableAccessApi = ((n5) j5.a()).c_4;
        c.a.l.j.b_2<d_2> callback = new c.a.l.j.b_2<d_2>() {
            @Override
            public void a(c.a.l.l.n e) {
                // A duration of -2 is Snackbar.LENGTH_INDEFINITE, so the message does not time out
                // on its own.
                BaseTransientBottomBar snackbar = Snackbar.make(SplashActivity.this.splashView, "Please check your internet connection.", -2);
                h.b().a(snackbar.c(), snackbar.i_3);
            }

            @Override
            public void a(d_2 response) {
                SplashActivity.this.startActivity(new Intent(SplashActivity.this, MainActivity.class));
                // Finishing removes the splash from the back stack, so Back from MainActivity does
                // not return here.
                SplashActivity.this.finish();
            }
        };
        ((g3) cacheableAccessApi).a(credentials, callback);
    }
}
