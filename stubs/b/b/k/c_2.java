package b.b.k;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.Toolbar;

import androidx.drawerlayout.widget.DrawerLayout;

import b.b.m.a.d_2;

/**
 * Stand-in for AndroidX's ActionBarDrawerToggle: the toolbar's navigation icon opens and closes
 * the drawer, and the icon follows the drawer's state.
 */
public class c_2 implements DrawerLayout.DrawerListener {
    /** toolbar delegate */
    public final Delegate a;
    /** drawer */
    public final DrawerLayout b_4;
    /** the arrow icon */
    public final d_2 c;
    /** drawer indicator enabled */
    public boolean e = true;
    /** open and close descriptions */
    public final int f;
    public final int g;
    /** warned that the navigation icon is not visible */
    public boolean i;

    public c_2(Activity activity, DrawerLayout drawer, Toolbar toolbar, int openDescription, int closeDescription) {
        this.a = new Delegate(toolbar);
        this.b_4 = drawer;
        this.c = new d_2(activity);
        this.f = openDescription;
        this.g = closeDescription;
        toolbar.setNavigationOnClickListener(v -> {
            // Toggles even when e is false; AndroidX toggles only while the drawer indicator is
            // enabled.
            if (b_4.e(8388611)) {
                b_4.a(8388611);
            } else {
                b_4.openDrawer(8388611);
            }
        });
    }

    /** setPosition: 0 closed, 1 open */
    public void a(float position) {
        c.a(position);
        a.a(c, position == 1.0F ? g : f);
    }

    @Override
    public void onDrawerOpened(android.view.View drawer) {
        a(1.0F);
    }

    @Override
    public void onDrawerClosed(android.view.View drawer) {
        a(0.0F);
    }

    public static class Delegate {
        public final Toolbar toolbar;

        public Delegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        /** isNavigationVisible */
        public boolean a() {
            return true;
        }

        /** setActionBarUpIndicator */
        public void a(Drawable icon, int description) {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationContentDescription(description);
        }
    }
}
