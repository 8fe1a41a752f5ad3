package b.b.k;

import android.app.Activity;
import android.widget.Toolbar;

import b.k.a.h;

/**
 * Stand-in for AndroidX's AppCompatActivity, built on the framework Activity: the toolbar becomes
 * the action bar and fragments go through a small fragment manager.
 */
public class n extends Activity {
    public final h fragments = new h(this);

    /** setSupportActionBar */
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** getSupportActionBar */
    public a m() {
        return new a(getActionBar());
    }

    /** getSupportFragmentManager */
    public h h() {
        return fragments;
    }
}
