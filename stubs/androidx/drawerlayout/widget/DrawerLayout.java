package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidX's DrawerLayout: the child laid out at the start edge is the drawer, hidden
 * until opened and then shown over the content.
 */
public class DrawerLayout extends FrameLayout {
    public final List<DrawerListener> listeners = new ArrayList<>();

    public interface DrawerListener {
        void onDrawerOpened(View drawer);

        void onDrawerClosed(View drawer);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child == drawer()) {
            child.setVisibility(GONE);
        }
    }

    public View drawer() {
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
            if (gravity != LayoutParams.UNSPECIFIED_GRAVITY && (gravity & Gravity.START) == Gravity.START) {
                return child;
            }
        }
        return null;
    }

    /** addDrawerListener */
    public void a(DrawerListener listener) {
        listeners.add(listener);
    }

    /** isDrawerOpen */
    public boolean e(int gravity) {
        // Ignores the gravity argument and checks only visibility, while AndroidX's DrawerLayout
        // looks up the drawer at that edge.
        return drawer().getVisibility() == VISIBLE;
    }

    public void openDrawer(int gravity) {
        // Shows at once and notifies listeners immediately; AndroidX animates the slide first.
        drawer().setVisibility(VISIBLE);
        for (DrawerListener listener : listeners) {
            listener.onDrawerOpened(drawer());
        }
    }

    /** closeDrawer */
    public void a(int gravity) {
        drawer().setVisibility(GONE);
        for (DrawerListener listener : listeners) {
            listener.onDrawerClosed(drawer());
        }
    }
}
