package com.fenletra.netbank.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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
}
