/*
 * Draws a horizontal row of equal dots, one per page, centred in the padded area, and fades every
 * dot except the one at the current index. The three setters store state and redraw. Only a change
 * of page count also requests layout, because onMeasure sizes the view from that count.
 */
package com.fenletra.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Row of dots showing how many pages there are and which one is current: the current dot is drawn
 * in the dot colour, the others in a faded version of it.
 */
public class PageIndicator extends View {

    private static final float DOT_DIAMETER_DP = 8f;
    private static final float DOT_SPACING_DP = 8f;
    /**
     * Scales the colour's own alpha for inactive dots. An opaque colour (alpha 0xFF) gives 0x4D,
     * and a colour at alpha 0x80 gives 0x80 * 0x4D / 0xFF, rounded down.
     */
    private static final int INACTIVE_ALPHA = 0x4D;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotDiameter;
    private final float dotSpacing;
    private int dotColor = Color.BLACK;
    private int totalItems;
    private int currentItem;

    public PageIndicator(Context context) {
        this(context, null);
    }

    public PageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        dotDiameter = DOT_DIAMETER_DP * density;
        // Sizes are fixed in pixels from the density, so at density 2 each dot is 16 px wide with
        // 16 px gaps.
        dotSpacing = DOT_SPACING_DP * density;
    }

    public void setDotColor(int color) {
        dotColor = color;
        invalidate();
    }

    public void setTotalItems(int total) {
        totalItems = Math.max(0, total);
        requestLayout();
        invalidate();
    }

    /**
     * An index outside 0 to totalItems - 1 matches no dot, so every dot is drawn faded.
     */
    public void setCurrentItem(int item) {
        currentItem = item;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is the dots plus the gaps between them. Three dots at density 2 need 3 * 16 + 2 *
        // 16 = 80 px plus padding, and zero pages give only the padding.
        int width = getPaddingLeft() + getPaddingRight()
                + (int) Math.ceil(totalItems * dotDiameter + Math.max(0, totalItems - 1) * dotSpacing);
        int height = getPaddingTop() + getPaddingBottom() + (int) Math.ceil(dotDiameter);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = dotDiameter / 2f;
        float contentWidth = totalItems * dotDiameter + Math.max(0, totalItems - 1) * dotSpacing;
        float available = getWidth() - getPaddingLeft() - getPaddingRight();
        // The first centre is half a dot in from the row's start. When the row is wider than the
        // space, it starts at the left padding instead of being centred.
        float x = getPaddingLeft() + Math.max(0f, (available - contentWidth) / 2f) + radius;
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < totalItems; i++) {
            // setColor also resets the alpha to the colour's own, so the current dot drawn after a
            // faded one comes out unfaded.
            paint.setColor(dotColor);
            if (i != currentItem) {
                paint.setAlpha(Color.alpha(dotColor) * INACTIVE_ALPHA / 0xFF);
            }
            canvas.drawCircle(x, y, radius, paint);
            x += dotDiameter + dotSpacing;
        }
    }
}
