package b.k.a;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/** Stand-in for AndroidX's FragmentHostCallback: the activity that hosts the fragments. */
public class i {
    public final Activity activity;

    public i(Activity activity) {
        this.activity = activity;
    }

    /** onStartActivityFromFragment */
    public void a(Fragment fragment, Intent intent, int requestCode, Bundle options) {
        activity.startActivityForResult(intent, requestCode, options);
    }
}
