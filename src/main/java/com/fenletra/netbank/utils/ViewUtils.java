package com.fenletra.netbank.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.honeycomb.R;

public class ViewUtils {
    /**
     * Fraction of screen width above which an image is shrunk.
     */
    public static final float SCREEN_WIDTH_LIMIT = 0.9f;

    /**
     * Sets an ImageButton on the overflow position to go into 'edit' mode.
     *
     * @param containerView View containing the edit button
     * @param listener      OnClickListener which will handle the view events.
     */
    public static void makeAccountViewEditable(View containerView, View.OnClickListener listener) {
        makeAccountViewEditable(containerView, listener, R.drawable.icon_control_edit24);
    }

    /**
     * Sets an ImageButton on the overflow position to go into 'edit' mode.
     *
     * @param containerView      View containing the edit button
     * @param listener           OnClickListener which will handle the view events
     * @param drawableResourceId image of the edit button
     */
    public static void makeAccountViewEditable(View containerView, View.OnClickListener listener, int drawableResourceId) {
        ImageButton overflowButton = (ImageButton) containerView.findViewById(com.fenletra.netbank.ui.legacy.R.id.overflow_button);
        overflowButton.setVisibility(View.VISIBLE);
        overflowButton.setImageResource(drawableResourceId);
        // Both the button and its container get the same listener, so tapping either one triggers
        // the edit mode.
        c.C(overflowButton, listener);
        c.C(containerView, listener);
    }

    /**
     * Set padding to any view
     *
     * @param view    the view to set padding to
     * @param padding set view padding to be
     */
    public static void setPadding(View view, int padding) {
        view.setPadding(padding, padding, padding, padding);
    }

    /**
     * Shrinks the image view by 50dp in width and height when its image is wider
     * than 90% of the screen.
     *
     * @param imageView imageView
     * @param context   context
     */
    public static void resizeImageView(ImageView imageView, Context context) {
        // Assumes the view is in a LinearLayout and holds a drawable; otherwise the cast or
        // getDrawable call fails.
        LinearLayout.LayoutParams imageParam = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        if (context != null) {
            int originalImageWidth = imageView.getDrawable().getIntrinsicWidth();
            int originalImageHeight = imageView.getDrawable().getIntrinsicHeight();
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            float widthLimit = (SCREEN_WIDTH_LIMIT * metrics.widthPixels);
            if (originalImageWidth > widthLimit) {
                // 50 dp in pixels is subtracted from both sides, so the aspect ratio is not kept;
                // at 3x density a 1000 by 600 image becomes 850 by 450.
                float nominalRegulator = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        50, context.getResources().getDisplayMetrics());
                imageParam.width = (int) (originalImageWidth - nominalRegulator);
                imageParam.height = (int) (originalImageHeight - nominalRegulator);
                imageView.setLayoutParams(imageParam);
            }
        }
    }
}
