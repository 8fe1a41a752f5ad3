package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.k.a.i;

/** Stand-in for AndroidX's Fragment: arguments, host and the lifecycle calls the app overrides. */
public class Fragment {
    /** arguments */
    public Bundle g;
    /** host */
    public i t;

    /** setArguments */
    public void e(Bundle arguments) {
        g = arguments;
    }

    /** getActivity */
    public final Activity g() {
        return t == null ? null : t.activity;
    }

    /** getContext */
    public Context k() {
        return g();
    }

    /** getResources */
    public final Resources r() {
        // Throws NullPointerException when unattached; AndroidX throws IllegalStateException.
        return g().getResources();
    }

    /** onCreate */
    public void b(Bundle savedInstanceState) {
    }

    /** onCreateView */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** onViewCreated */
    public void a(View view, Bundle savedInstanceState) {
    }
}
