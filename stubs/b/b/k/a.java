package b.b.k;

import android.app.ActionBar;

/** Stand-in for AndroidX's ActionBar: hands on to the framework action bar. */
public class a {
    public final ActionBar actionBar;

    public a(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** setTitle */
    public void a(CharSequence title) {
        actionBar.setTitle(title);
    }
}
