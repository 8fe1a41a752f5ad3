package b.k.a;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for AndroidX's FragmentTransaction: one replace into a container, run at commit by
 * creating the fragment and showing its view in place of what the container showed.
 */
public class r {
    public final i host;
    public int containerId;
    public Fragment fragment;

    public r(i host) {
        this.host = host;
    }

    /** doAddOp; op 2 is replace, the only one the app uses. */
    public void a(int containerId, Fragment fragment, String tag, int op) {
        this.containerId = containerId;
        this.fragment = fragment;
    }

    /** commit */
    public int a() {
        ViewGroup container = host.activity.findViewById(containerId);
        fragment.t = host;
        fragment.b(null);
        View view = fragment.a(host.activity.getLayoutInflater(), container, null);
        container.removeAllViews();
        if (view != null) {
            container.addView(view);
            fragment.a(view, null);
        }
        return 0;
    }
}
