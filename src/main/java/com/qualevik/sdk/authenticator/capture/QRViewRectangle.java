/*
 * Draws four white L-shaped corner marks at the edges of the view, forming a viewfinder frame.
 * init sets the sizes once from the screen density: a 3 dp inset, 20 dp arms and a 3 dp stroke.
 * The outline is built as one Path on the first draw after each size change, because onSizeChanged
 * discards it, and later draws reuse it.
 */
package com.qualevik.sdk.authenticator.capture;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class QRViewRectangle extends View {

    /**
     * Pixel sizes derived from density in init; innerWidth and innerHeight are recomputed each
     * time the path is rebuilt.
     */
    float density, strokeWidth;
    int cornerLength, insetX, insetY, innerWidth, innerHeight;

    final double widthRatio = 3, heightRatio = 3;

    Paint paint;
    Path path;

    public QRViewRectangle(Context context) {
        super(context);
        init(context);
    }

    public QRViewRectangle(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public QRViewRectangle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    void init(Context context) {

        // Clears the will-not-draw flag so onDraw is called for this view.
        setWillNotDraw(false);

        paint = new Paint();

        density = context.getResources().getDisplayMetrics().density;
        // At density 2 the insets are 6 px, the arms 40 px and the stroke 6 px wide.
        insetY = insetX = (int) (density * 3.0);
        cornerLength = (int) (20 * density);
        strokeWidth = 3 * density;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Dropping the path makes onDraw rebuild it from the new width and height.
        path = null;
    }
    
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int r;
        paint.setAlpha(255);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(Color.WHITE);

        // r is about half the stroke width (a 6 px stroke gives round(3.5) = 4) and moves each
        // mark outward by that amount.
        r = Math.round((strokeWidth + 1) / 2);

        // The path is built from the current size and is rebuilt after each size change.
        if (path == null) {

            // At density 2 in a 200 x 200 view the inner size is 188 x 188, so the top-left mark
            // runs from (2, 42) up to (2, 2) and across to (42, 2), and the top-right mark spans x
            // = 158 to 198.
            innerWidth = getWidth() - (insetX * 2);
            innerHeight = getHeight() - (insetY * 2);

            // Each corner starts with moveTo, so the four marks are separate subpaths and no lines
            // join them.
            path = new Path();
            // Top left
            path.moveTo(insetX - r, insetY + cornerLength - r);
            path.lineTo(insetX - r, insetY - r);
            path.lineTo(insetX + cornerLength - r, insetY - r);
            // Top right
            path.moveTo(insetX + innerWidth - cornerLength + r, insetY - r);
            path.lineTo(insetX + innerWidth + r, insetY - r);
            path.lineTo(insetX + innerWidth + r, insetY + cornerLength - r);
            // Bottom right
            path.moveTo(insetX + innerWidth + r, insetY + innerHeight - cornerLength + r);
            path.lineTo(insetX + innerWidth + r, insetY + innerHeight + r);
            path.lineTo(insetX + innerWidth - cornerLength + r, insetY + innerHeight + r);
            // Bottom left
            path.moveTo(insetX + cornerLength - r, insetY + innerHeight + r);
            path.lineTo(insetX - r, insetY + innerHeight + r);
            path.lineTo(insetX - r, insetY + innerHeight - cornerLength + r);

        }

        canvas.drawPath(path, paint);
    }
}
