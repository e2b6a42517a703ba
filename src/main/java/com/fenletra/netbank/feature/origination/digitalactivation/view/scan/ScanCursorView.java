/*
 * Draws a rounded-rectangle outline sized to the view, shown as the frame over the scanner. init
 * sets up the stroke paint once, from every constructor. onMeasure forces a width-to-height ratio
 * of RATIO unless keepRatio is turned off. onDraw picks between an inset white outline and a
 * full-size translucent outline depending on enableCurvedLines. The setters change this shared
 * drawing state and request a redraw.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.view.scan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.fenletra.honeycomb.R;
import com.fenletra.netbank.ui.legacy.LegacyResources;

/**
 * View that displays the rectangular cursor that is displayed over the scanner view.
 *
 */
public class ScanCursorView extends View {
    /**
     * Width-to-height ratio applied in onMeasure, so a 900 px width yields a 600 px height.
     */
    public static final float RATIO = 1.5f;
    private static final float CORNER_RADIUS_DP = 10f;
    private static final float BLACK_PAINT_WIDTH = 28f;
    private static final float PADDING_BUFFER = 8f;
    /**
     * The stroke is half the corner radius, so at a density of 2 the 10 dp radius becomes 20 px
     * and the stroke 10 px.
     */
    private static final float STROKE_WIDTH_FACTOR_ECV = 0.5f;

    private Paint paint = new Paint();
    private Paint blackPaint = new Paint();
    private RectF blackRect = new RectF();
    private RectF whiteRect = new RectF();
    private float cornerRadius;
    private boolean keepRatio = true;
    private boolean enableCurvedLines;


    public ScanCursorView(Context context) {
        super(context);
        init();
    }

    public ScanCursorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScanCursorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint.setColor(getResources().getColor(R.color.white));
        paint.setStyle(Paint.Style.STROKE);
        // The radius is converted from dp to pixels with the display metrics, so the corners look
        // the same on every screen density.
        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, CORNER_RADIUS_DP,
                getResources().getDisplayMetrics());
        paint.setStrokeWidth(cornerRadius * STROKE_WIDTH_FACTOR_ECV);
        blackPaint.setStrokeWidth(BLACK_PAINT_WIDTH);
        blackPaint.setColor(getResources().getColor(R.color.transparencyDark));
        blackPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Curved mode pulls the outline in by PADDING_BUFFER pixels on every side, for example to
        // 8..292 by 8..192 in a 300 by 200 view, before drawing the rounded rectangle.
        if (enableCurvedLines) {
            blackRect.set(0, 0, getWidth(), getHeight());
            whiteRect.set(PADDING_BUFFER, PADDING_BUFFER, getWidth() - PADDING_BUFFER,
                    getHeight() - PADDING_BUFFER);
            canvas.drawRoundRect(whiteRect, cornerRadius, cornerRadius, paint);
        } else {
            // The non-curved branch recolours the shared paint and then draws the outline at the
            // full view bounds.
            paint.setColor(getResources().getColor(
                    LegacyResources.color.cba_black_transparent_20));
            blackRect.set(0, 0, getWidth(), getHeight());
            canvas.drawRoundRect(blackRect, cornerRadius, cornerRadius, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height comes from the measured width, not from the parent's height spec, and the int
        // cast truncates, so a 100 px width gives 66 px.
        if (keepRatio) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            super.onMeasure(
                    MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec((int) (width / RATIO), MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        invalidate();
    }

    public void setEnableCurvedLines(boolean enableCurvedLines) {
        this.enableCurvedLines = enableCurvedLines;
        invalidate();
    }

    public void setKeepRatio(boolean keepRatio) {
        this.keepRatio = keepRatio;
        invalidate();
    }
}
