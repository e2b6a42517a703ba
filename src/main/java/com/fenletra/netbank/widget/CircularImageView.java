package com.fenletra.netbank.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

/**
 * Custom class for making a rounded drawable and view
 */
public class CircularImageView extends AppCompatImageView {

    private static final float DIAMETER_DIVIDER = 2f;

    public CircularImageView(Context context) {
        super(context);
    }

    public CircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularImageView(Context context, AttributeSet attrs, int defStyleAtrr) {
        super(context, attrs, defStyleAtrr);
    }

    /**
     * @param drawable - Drawable to calculate its radius
     * @return minimum (width || height) / DIAMETER_DIVIDER
     */
    private float calculateDrawableRadius(Drawable drawable) {
        return Math.min(drawable.getMinimumWidth(), drawable.getMinimumHeight()) / DIAMETER_DIVIDER;
    }

    /**
     * Get the existing drawable if it is not null and of type BitmapDrawable
     *
     * @return null || drawable of BitmapDrawable type
     */
    private BitmapDrawable getBitmapDrawable() {
        Drawable drawable = getDrawable();

        // The instanceof check already rejects null, so the null test adds nothing to the result.
        return drawable != null && drawable instanceof BitmapDrawable ? (BitmapDrawable) drawable
                : null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The replacement is done while drawing, so any bitmap set later is rounded on the next
        // draw. A drawable that is not a bitmap is drawn unchanged.
        BitmapDrawable bitmapDrawable = getBitmapDrawable();

        if (bitmapDrawable != null) {
            Bitmap bitmap = bitmapDrawable.getBitmap();
            RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(getResources(), bitmap);
            // Radius is half the shorter side. A 120x80 bitmap gets radius 40, so a square bitmap
            // becomes a full circle.
            drawable.setCornerRadius(calculateDrawableRadius(drawable));
            drawable.setAntiAlias(true);
            // The rounded drawable is a RoundedBitmapDrawable, not a BitmapDrawable. On the next
            // draw getBitmapDrawable returns null and it is not wrapped again.
            setImageDrawable(drawable);
        }

        super.onDraw(canvas);
    }

}
