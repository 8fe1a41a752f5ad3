/*
 * Fragment that shows one URL in a WebView and layers app behavior on top of it. newInstance
 * stores the URL in the arguments bundle. The view-building a(...) reads the URL back, attaches
 * PageEventClient and FullscreenChromeClient, runs a launch-counted rating prompt, optionally
 * creates an interstitial, and calls loadContent. loadContent either loads the page or shows the
 * offline layout, depending on Wi-Fi or mobile connectivity. PageEventClient counts page starts to
 * request interstitials, hands tel, mailto and whatsapp links to other apps, and drives the
 * progress bar. FullscreenChromeClient moves page fullscreen views onto the window's decor view.
 */
package app.webview;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertController;
import androidx.fragment.app.Fragment;

import app.prefs.AppPreferences;
import app.util.NoThanksClickListener;
import app.util.RateClickListener;
import app.util.RemindLaterClickListener;

import b.b.k.m;
import b.k.a.i;

import c.d.b.a.a.b_2;
import c.d.b.a.a.d_2;
import c.d.b.a.a.h;

import com.fenranor.allkar360.R;
import com.fenranor.allkar360.activity.HomeActivity;

public class WebViewFragment extends Fragment {

    /**
     * Stays null unless the admob_flag resource is true; PageEventClient checks for null before
     * requesting another ad.
     */
    public h interstitialAd;
    /**
     * Number of page starts to skip between interstitials, read from the "key_page_views"
     * preference; 0 means every page start requests one.
     */
    public int pageViewsPerAd = 1;
    /**
     * Counts page starts since the last ad request and is reset to 0 when it reaches
     * pageViewsPerAd.
     */
    public int pageCounter = 0;

    /**
     * Static, so each newly built view overwrites it, and the Back handling and loadContent act on
     * whichever WebView was set last.
     */
    @SuppressLint("StaticFieldLeak")
    public static WebView webView;
    public String url;
    public ProgressBar progressBar;
    public RelativeLayout offlineLayout;
    public Button retryButton;

    /**
     * Requires interstitialAd to be set. Builds a fresh request, passes its a field to the ad's
     * a.a, and installs a callback whose d() calls a.c() only when a() returns true.
     */
    public final void loadInterstitialAd() {
        d_2 adRequest = new d_2.a_2().a();

        this.interstitialAd.a.a(adRequest.a);
        this.interstitialAd.a(new b_2() {
            @Override
            public void d() {
                if (WebViewFragment.this.interstitialAd.a()) WebViewFragment.this.interstitialAd.a.c();
            }

            @Override
            public void a() {

            }

            @Override
            public void a(int i) {

            }
        });
    }

    /**
     * The URL travels in the arguments bundle under "key_url", the same key the view-building
     * method reads back into url.
     */
    public static WebViewFragment newInstance(String url){
        WebViewFragment fragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_url", url);
        fragment.e(bundle);
        return fragment;
    }

    /**
     * Builds and returns the fragment's view. url and the view fields are set before loadContent
     * runs at the end, and interstitialAd is created before the first page load can reach
     * PageEventClient.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View a(LayoutInflater inflater, ViewGroup group, Bundle saved) {

        View view = inflater.inflate(R.layout.fragment_webview, group, false);

        ((HomeActivity) g()).m().a(r().getString(R.string.app_name));

        offlineLayout = view.findViewById(R.id.relativeLayout);
        retryButton = view.findViewById(R.id.btnRetry);
        url = g.getString("key_url");
        webView = view.findViewById(R.id.webView_main);
        webView.setWebViewClient(new PageEventClient());
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebChromeClient(new FullscreenChromeClient());

        progressBar = view.findViewById(R.id.progressfb);
        progressBar.setVisibility( View.VISIBLE );

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setHorizontalScrollBarEnabled(false);

        // Read each time the view is built, so a changed preference applies from the next build
        // on.
        pageViewsPerAd = AppPreferences.preferences.getInt("key_page_views", 0);

        // Ask for a rating on every fourth launch unless the user opted out
        Context context = k();
        if (AppPreferences.preferences == null) {
            AppPreferences.preferences = PreferenceManager.getDefaultSharedPreferences(context);
        }
        if (!AppPreferences.preferences.getBoolean("dontshowagain", false)) {
            if (AppPreferences.preferences == null) {
                AppPreferences.preferences = PreferenceManager.getDefaultSharedPreferences(context);
            }
            // Worked example: stored counts 0, 1 and 2 are bumped to 1, 2 and 3. The run that
            // reads 3 writes 0 and shows the dialog, so the cycle restarts.
            int launchCount = AppPreferences.preferences.getInt("launch_count", 0);
            if (launchCount == 3) {
                AppPreferences.putInt("launch_count", 0);
                String appName = context.getResources().getString(R.string.app_name);
                String message = "If you enjoy using " + appName
                        + ", please take a moment to rate it. Thanks for your support!";
                m.a_2 builder = new m.a_2(context);
                // Title and message
                AlertController.b_2 params = builder.a;
                params.f = appName;
                params.h = message;
                // Positive button: rate
                String rateText = context.getString(R.string.button_Rate) + " " + appName;
                RateClickListener rateListener = new RateClickListener(context);
                params.i = rateText;
                params.k = rateListener;
                // Neutral button: remind later
                String remindLaterText = context.getString(R.string.button_remind_later);
                RemindLaterClickListener remindLaterListener = new RemindLaterClickListener();
                params.o = remindLaterText;
                params.q = remindLaterListener;
                // Negative button: no thanks
                String noThanksText = context.getString(R.string.button_no_thanks);
                NoThanksClickListener noThanksListener = new NoThanksClickListener();
                params.l = noThanksText;
                params.n = noThanksListener;
                builder.a().show();
            } else {
                AppPreferences.putInt("launch_count", launchCount + 1);
            }
        }

        // When the flag is false, no interstitial is created and none is ever requested.
        if (r().getBoolean(R.bool.admob_flag))
        {
            interstitialAd = new h(k());
            // The ad unit id is set before loadInterstitialAd sends the first request.
            interstitialAd.a.a(r().getString(R.string.admob_interstitial_id));
            loadInterstitialAd();
        }

        webView.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back moves through the page history first, one page per press (on key down);
                // at the first page the event passes to the activity.
                if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
                return false;
            }
        });

        // Retry reruns the connectivity check, so the page loads only once Wi-Fi or mobile reports
        // connected.
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadContent();
            }
        });

        loadContent();

        return view;

    }

    /**
     * Only Wi-Fi and mobile networks count, so a device online through any other transport type
     * gets the offline layout. When connected, url is loaded and the offline layout hidden;
     * otherwise the WebView is hidden instead.
     */
    public void loadContent(){
        ConnectivityManager connectivityManager = (ConnectivityManager) g().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if ((wifi != null && wifi.isConnected()) || (mobile != null && mobile.isConnected())) {
            webView.loadUrl(url);
            webView.setVisibility(View.VISIBLE);
            offlineLayout.setVisibility(View.GONE);
        } else {
            webView.setVisibility(View.GONE);
            offlineLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
    }

    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);
    }

    /**
     * Shows a page's fullscreen view, such as a video going fullscreen, over the whole window in
     * landscape, and restores the window when the page leaves fullscreen.
     */
    public class FullscreenChromeClient extends WebChromeClient {

        /**
         * Non-null exactly while a fullscreen view is attached to the decor view.
         */
        public View customView;
        public CustomViewCallback customViewCallback;

        public int originalSystemUiVisibility;

        @Override
        public void onShowCustomView(View view, CustomViewCallback customViewCallback) {
            // A second show request while one is active hides the current view and does not show
            // the new one.
            if (customView != null) {
                onHideCustomView();
                return;
            }

            customView = view;

            // Saved so that onHideCustomView can restore the system bars as they were.
            originalSystemUiVisibility = g().getWindow().getDecorView().getSystemUiVisibility();

            g().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

            // The black background keeps the page underneath from showing around letterboxed
            // content.
            view.setBackgroundColor(r().getColor(R.color.black));

            this.customViewCallback = customViewCallback;
            ((FrameLayout) g().getWindow().getDecorView())
                    .addView(customView, new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            // Hides the status and navigation bars and lays content out under them; IMMERSIVE
            // keeps the bars hidden until the user swipes.
            g().getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
        }

        @Override
        public void onHideCustomView() {
            ((FrameLayout) g().getWindow().getDecorView()).removeView(customView);
            customView = null;

            g().getWindow().getDecorView().setSystemUiVisibility(originalSystemUiVisibility);

            // Orientation returns to portrait whatever it was before fullscreen.
            g().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            // Tells the WebView that the fullscreen view is gone; the callback reference is then
            // cleared.
            customViewCallback.onCustomViewHidden();

            customViewCallback = null;
        }
    }

    /**
     * Drives the progress bar, the interstitial counter and external-scheme links for every page
     * the WebView loads.
     */
    public class PageEventClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            // One interstitial per pageViewsPerAd+1 page starts; with 0 every page start requests
            // one. With ads disabled interstitialAd is null and no ad is requested.
            if (pageCounter == pageViewsPerAd) {
                // Example with pageViewsPerAd 2: the first and second starts raise the counter to
                // 1 and 2. The third start finds 2, resets the counter to 0 and requests an ad.
                pageCounter = 0;
                if (interstitialAd != null) loadInterstitialAd();

            } else pageCounter++;

            super.onPageStarted(view, url, favicon);
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // These schemes are handed to other apps as ACTION_VIEW intents instead of being
            // loaded in the WebView.
            if(url.startsWith("tel:") || url.startsWith("mailto:") || url.startsWith("whatsapp:"))
            {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                Fragment fragment = WebViewFragment.this;
                i host = fragment.t;
                // A detached fragment throws IllegalStateException here instead of launching
                // anything.
                if (host == null) {
                    throw new IllegalStateException("Fragment " + fragment + " not attached to Activity");
                }
                // With no app for the scheme (say WhatsApp not installed) the link does nothing.
                try {
                    host.a(fragment, intent, -1, null);
                } catch (ActivityNotFoundException e) {
                }
                // Returning true tells the WebView not to load the URL itself.
                return true;
            }
            // Other URLs load in the WebView, and onPageStarted shows the bar again as the new
            // page begins.
            progressBar.setVisibility(View.GONE);
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
        }
    }
}
