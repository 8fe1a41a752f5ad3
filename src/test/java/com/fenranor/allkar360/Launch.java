/*
 * Runs the app under Robolectric as a walk-through rather than an assertion test. A loop builds
 * each in-app activity from the intent the previous one started. Each screen then gets settle() to
 * let background answers and posted work run, and print() to dump the visible views. find()
 * locates the password field and the button. Only the previous screen's lifecycle is advanced
 * before the next one is built, mirroring the order Android uses when one screen covers another.
 */
package com.fenranor.allkar360;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts the app as a user would: launches the manifest's launcher activity, follows each activity
 * it starts and prints what each screen shows. -Dpassword=... types a password into the password
 * screen and presses Enter; -Doffline=true starts with no network.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Boolean.getBoolean reads the "offline" system property. Both the active network and the
        // network list are cleared, so either style of check sees no connection.
        if (Boolean.getBoolean("offline")) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            shadowOf(manager).setActiveNetworkInfo(null);
            shadowOf(manager).clearAllNetworks();
        }
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        // The component is taken from the first launcher match for this package, so the loop below
        // can load the activity class by name.
        intent.setComponent(new ComponentName(context, context.getPackageManager().queryIntentActivities(intent, 0).get(0).activityInfo.name));
        ActivityController<? extends Activity> controller = null;
        String password = System.getProperty("password");
        while (intent != null) {
            // The previous screen is paused and stopped as if covered. It is destroyed only when
            // it finished itself, so a screen still in the back stack is kept.
            if (controller != null) {
                controller.pause().stop();
                if (controller.get().isFinishing()) {
                    controller.destroy();
                }
            }
            // asSubclass fails if the named class is not an Activity, rather than building the
            // wrong thing.
            controller = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
            Activity activity = controller.get();
            System.out.println("== " + activity.getClass().getSimpleName() + " \"" + activity.getTitle() + "\"");
            settle();
            print(activity.getWindow().getDecorView(), "  ");
            EditText field = find(activity.getWindow().getDecorView(), EditText.class);
            // Only the first screen that has an EditText gets the password, because the password
            // is cleared afterwards. The button pressed is the first Button found in view order.
            if (password != null && field != null) {
                System.out.println("-- types \"" + password + "\" and presses Enter");
                field.setText(password);
                find(activity.getWindow().getDecorView(), Button.class).performClick();
                settle();
                print(activity.getWindow().getDecorView(), "  ");
                password = null;
            }
            intent = shadowOf(activity).getNextStartedActivity();
            // Intents with no component, or with another package, are printed and skipped until an
            // in-app one appears or none remain. No in-app intent ends the walk.
            while (intent != null && (intent.getComponent() == null || !intent.getComponent().getPackageName().equals(context.getPackageName()))) {
                System.out.println("-- opens outside the app: " + intent);
                intent = shadowOf(activity).getNextStartedActivity();
            }
        }
        // The last screen is torn down fully, then settled, so whatever destroy posts runs and
        // prints.
        controller.pause().stop().destroy();
        settle();
        System.out.println("== after leaving " + controller.get().getClass().getSimpleName());
    }

    /**
     * Remembers the last dialog printed, so a dialog still showing on a later settle is not
     * printed again.
     */
    static AlertDialog shown;

    /** Lets the update check's thread answer, then runs what the main loop holds. */
    static void settle() throws InterruptedException {
        // Four rounds of a 250 ms sleep, about one second in total, each followed by draining the
        // main looper. Work posted after a thread answers still runs within the same call.
        for (int turn = 0; turn < 4; turn++) {
            Thread.sleep(250);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            // Toast text is read from the shadow's "text" field by reflection. The toasts are then
            // reset, so each call prints only new ones.
            System.out.println("  toast: " + ReflectionHelpers.getField(shadowOf(toast), "text"));
        }
        ShadowToast.reset();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog.isShowing() && dialog != shown) {
            shown = dialog;
            System.out.println("  dialog: " + shadowOf(dialog).getTitle() + " | " + shadowOf(dialog).getMessage());
            for (int which : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEUTRAL, AlertDialog.BUTTON_NEGATIVE}) {
                // Only buttons the dialog actually created and shows are listed, in positive,
                // neutral, negative order.
                if (dialog.getButton(which) != null && dialog.getButton(which).getVisibility() == View.VISIBLE) {
                    System.out.println("    [" + dialog.getButton(which).getText() + "]");
                }
            }
        }
    }

    static void print(View view, String indent) {
        // An invisible view skips its whole subtree, so hidden layouts print nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // TextView matches its subclasses too, so buttons and edit fields print here with their
        // text, plus any hint or error.
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            System.out.println(indent + view.getClass().getSimpleName() + ": \"" + text.getText() + "\""
                    + (text.getHint() != null ? " hint \"" + text.getHint() + "\"" : "")
                    + (text.getError() != null ? " error \"" + text.getError() + "\"" : ""));
        } else if (view instanceof WebView) {
            System.out.println(indent + "WebView: " + shadowOf((WebView) view).getLastLoadedUrl());
        }
        if (view instanceof ViewGroup) {
            for (int index = 0; index < ((ViewGroup) view).getChildCount(); index++) {
                print(((ViewGroup) view).getChildAt(index), indent);
            }
        }
    }

    static <T extends View> T find(View view, Class<T> type) {
        // Depth-first in child order, checking the view itself first. It returns the first match
        // or null if the tree has none.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int index = 0; index < ((ViewGroup) view).getChildCount(); index++) {
                T found = find(((ViewGroup) view).getChildAt(index), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
