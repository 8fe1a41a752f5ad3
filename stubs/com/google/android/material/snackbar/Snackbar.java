package com.google.android.material.snackbar;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Stand-in for Material's Snackbar: a dark bar with white text. */
public class Snackbar extends BaseTransientBottomBar {
    public Snackbar(ViewGroup parent, TextView view, int duration) {
        super(parent, view, duration);
    }

    /** The bar goes into the content frame that holds the given view, as the real one does. */
    public static Snackbar make(View view, CharSequence text, int duration) {
        View parent = view;
        while (parent.getId() != android.R.id.content && parent.getParent() instanceof View) {
            parent = (View) parent.getParent();
        }
        // Without a content frame, this stub uses the view itself; Material's Snackbar throws.
        ViewGroup frame = parent instanceof FrameLayout ? (ViewGroup) parent : (ViewGroup) view;
        TextView bar = new TextView(view.getContext());
        bar.setText(text);
        bar.setTextColor(Color.WHITE);
        bar.setBackgroundColor(Color.DKGRAY);
        bar.setPadding(48, 40, 48, 40);
        return new Snackbar(frame, bar, duration);
    }
}
