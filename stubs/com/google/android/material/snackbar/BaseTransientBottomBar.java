package com.google.android.material.snackbar;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import c.d.b.b.t.h;

/** Stand-in for Material's BaseTransientBottomBar: a bar view shown at the bottom of its parent. */
public class BaseTransientBottomBar {
    public final ViewGroup parent;
    public final View view;
    public final int duration;
    /** the manager's callback */
    public final h.b_2 i_3 = new h.b_2() {
        @Override
        public void a() {
            // The view is added at once with no slide-in animation, unlike Material's bar.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM);
            parent.addView(view, params);
        }

        @Override
        public void b() {
            parent.removeView(view);
        }
    };

    public BaseTransientBottomBar(ViewGroup parent, View view, int duration) {
        this.parent = parent;
        this.view = view;
        this.duration = duration;
    }

    /** getDuration */
    public int c() {
        return duration;
    }
}
