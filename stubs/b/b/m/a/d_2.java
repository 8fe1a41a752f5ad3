package b.b.m.a;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;

/**
 * Stand-in for AndroidX's DrawerArrowDrawable: a plain white bar, full width while the drawer is
 * closed and half width while it is open.
 */
public class d_2 extends ColorDrawable {
    public final int size;
    public float progress;

    public d_2(Context context) {
        super(Color.WHITE);
        size = Math.round(24 * context.getResources().getDisplayMetrics().density);
    }

    /** setProgress */
    public void a(float progress) {
        this.progress = progress;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Paint paint = new Paint();
        paint.setColor(getColor());
        float width = getBounds().width() * (1 - progress / 2);
        canvas.drawRect(getBounds().left, getBounds().centerY() - size / 8f, getBounds().left + width, getBounds().centerY() + size / 8f, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }
}
