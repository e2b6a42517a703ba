package com.fenletra.netbank.feature.origination.digitalactivation.view.scan;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view whose height follows a fixed width-to-height ratio.
 */

public class DriverLicencePhotoView extends AppCompatImageView {

    /**
     * Width divided by height; the height is always derived from the width, never the other way
     * round.
     */
    public static final float RATIO = 1.5f;

    public DriverLicencePhotoView(Context context) {
        super(context);
    }

    public DriverLicencePhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DriverLicencePhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Both specs are forced to EXACTLY so that the image view cannot grow or shrink away from the
     * ratio, whatever the parent's height spec says.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        /*
        Use the measured width and base the height of the view on the ratio.
        */
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // With a width of 300 px the height becomes 200 px; the cast truncates, so 301 px gives
        // 200 px rather than 200.67.
        int height = (int) (width / RATIO);

        // Set the view to its correct width/height.
        super.onMeasure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
    }
}
