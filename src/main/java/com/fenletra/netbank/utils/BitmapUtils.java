package com.fenletra.netbank.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

/**
 * Bitmap helpers for the screenshot feature.
 */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    /**
     * Draws the activity's window content into a new bitmap of the window's size; null while the
     * window has not been laid out yet.
     */
    public static Bitmap getScreenshot(Activity activity) {
        View view = activity.getWindow().getDecorView().getRootView();
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * A blurred copy of a capture of rootView, without the status bar strip at its top (the part
     * above the window's visible frame). The blur scales the image down and back up with
     * filtering; the source is left as it is.
     */
    public static Bitmap getBlurredBackgroundCroppedStatusBar(Bitmap source, View rootView) {
        Rect frame = new Rect();
        rootView.getWindowVisibleDisplayFrame(frame);
        int top = Math.max(0, Math.min(frame.top, source.getHeight() - 1));
        Bitmap cropped = Bitmap.createBitmap(source, 0, top, source.getWidth(), source.getHeight() - top);
        int scale = 8;
        Bitmap small = Bitmap.createScaledBitmap(cropped, Math.max(1, cropped.getWidth() / scale),
                Math.max(1, cropped.getHeight() / scale), true);
        Bitmap blurred = Bitmap.createScaledBitmap(small, cropped.getWidth(), cropped.getHeight(), true);
        if (small != blurred) {
            small.recycle();
        }
        if (cropped != source && cropped != blurred) {
            cropped.recycle();
        }
        return blurred;
    }
}
