/*
 * A custom View that draws one bitmap dot per page of a bound ViewPager, with a distinct bitmap
 * for the active page that fades in. setViewPager registers this view as a page-change listener
 * and syncs the active item. On each page selection, onPageSelected resets the fade and calls
 * setActiveItem, which invalidates and re-measures. onDraw then raises the alpha step by step
 * through delayed partial redraws until the dot is opaque. Page callbacks are forwarded to one
 * optional listener. In infinite mode the adapter count loses two and positions shift down by one.
 * setCurrentItem and notifyDataSetChanged need a bound pager first.
 */
package com.fenletra.netbank.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.viewpager.widget.ViewPager;

import com.fenletra.honeycomb.extensions.DrawableKt;
import com.fenletra.netbank.ui.legacy.R;

/**
 * Page indicator for a ViewPager that draws one bitmap per page and fades in
 * the bitmap of the current page.
 */
public class ViewPagerIndicator extends View implements PageIndicator {
    private static final int FADE_MILLISECONDS = 100;

    private ViewPager mViewPager;

    private ViewPager.OnPageChangeListener mListener;

    /**
     * Index of the dot drawn as current. It is already shifted down by one in infinite mode and is
     * compared directly with the loop index in onDraw.
     */
    private int activeItem = 0;

    private Bitmap indicatorDefaultBitmap;

    private Bitmap indicatorCurrentBitmap;

    /**
     * Half the default bitmap's width, set in the constructor; every drawing offset and the
     * measured size are multiples of it.
     */
    private float radius = 0;

    /**
     * Sets the vertical baseline in onDraw: each dot starts at y = 2 * radius.
     */
    private static final int SPACING_FACTOR = 2;

    /**
     * Used only in onMeasure, where each page after the first adds SELECTED_FACTOR * 2r of width.
     */
    private static final int SELECTED_FACTOR = 2;

    /**
     * Pixel nudges that onDraw multiplies by display density. The _HDPI pair replaces the plain
     * pair when density is at most HDPI_SCALE.
     */
    private float ADDITIONAL_Y_PIXELS = 0.5F;

    private float ADDITIONAL_Y_PIXELS_HDPI = 0.25F;

    private float ADDITIONAL_X_PIXELS_HDPI = 0.5F;

    private float ADDITIONAL_X_PIXELS = 1.2F;

    /**
     * Density threshold at or below which onDraw picks the _HDPI nudges; for example, density 1.5
     * uses 0.25 and 0.5.
     */
    private float HDPI_SCALE = 1.5F;

    private float XHDPI_SCALE = 2.0F;

    /**
     * Delay in milliseconds before each fade redraw posted by onDraw.
     */
    private static final int FADE_STEP = 10;

    /**
     * Added to currentAlpha on each fade frame; starting from 0 it reaches 275 after 11 frames,
     * which ends the fade.
     */
    private static final int ALPHA_STEP = 25;

    /**
     * Shared across redraws to carry the fade alpha; only the active bitmap is drawn with it,
     * inactive dots use a null paint.
     */
    private Paint alphaPaint = new Paint();

    /**
     * Next alpha value the fade will apply; onPageSelected sets it back to 0.
     */
    private int currentAlpha = 0;

    /**
     * When true, getItemCount subtracts two from the adapter count and setActiveItem subtracts one
     * from each position.
     */
    private boolean isInfiniteMode = false;

    /**
     * Set only by showPlusSignOnTheLastPage(), which also loads both plus bitmaps, so while this
     * is true onDraw can use them.
     */
    private boolean showPlusSignOnTheLastPage;

    private Bitmap plusSignDefaultBitmap;

    private Bitmap plusSignCurrentBitmap;

    public ViewPagerIndicator(Context context) {
        // Null attrs leave the drawables to the theme's viewPagerIndicatorStyle or to the built-in
        // defaults.
        this(context, null);
    }

    @Override
    public void setViewPager(ViewPager view) {
        // The adapter must exist because getItemCount reads its count on every measure and draw.
        if (view.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }

        mViewPager = view;
        mViewPager.addOnPageChangeListener(this);

        mViewPager.setAccessibilityDelegate(new AccessibilityDelegate() {
            @Override
            public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
                super.onPopulateAccessibilityEvent(host, event);
            }
        });

        // Syncs the active dot with the pager's current page so the first draw is correct.
        setActiveItem(mViewPager.getCurrentItem());
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.viewPagerIndicatorStyle);
    }

    /**
     * Both drawables must be set for either to be used; if one is missing, both built-in bitmaps
     * are loaded. If conversion throws ClassCastException, the defaults are loaded and a new
     * exception carrying only the message is thrown.
     */
    public ViewPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final TypedArray attrArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.ViewPagerIndicator,
                R.attr.viewPagerIndicatorStyle, defStyleAttr);
        Drawable drawableDefault;
        Drawable drawableCurrent;
        try {
            drawableDefault = attrArray.getDrawable(R.styleable.ViewPagerIndicator_drawableDefault);
            drawableCurrent = attrArray.getDrawable(R.styleable.ViewPagerIndicator_drawableCurrent);
        } finally {
            // Recycled in finally so the TypedArray is released even if getDrawable throws.
            attrArray.recycle();
        }

        if ((drawableDefault != null) && (drawableCurrent != null)) {
            try {
                indicatorDefaultBitmap = DrawableKt.getBitmapFromDrawable(drawableDefault);
                indicatorCurrentBitmap = DrawableKt.getBitmapFromDrawable(drawableCurrent);
            } catch (ClassCastException cce) {
                setDefaultDrawableResources();
                throw new ClassCastException(cce.getMessage());
            }
        } else {
            setDefaultDrawableResources();
        }

        // getWidth() is an int, so the division is integer: a 25 px bitmap gives a radius of 12.
        radius = (indicatorDefaultBitmap.getWidth() / 2);
    }

    @Override
    public void setViewPager(ViewPager view, int initialPosition) {
        // Binds first so that moving the pager afterwards reaches this view through the listener
        // registered by setViewPager.
        setViewPager(view);
        setCurrentItem(initialPosition);
    }

    private int getItemCount() {
        // Requires a bound pager with an adapter; in infinite mode an adapter count of 7 gives 5
        // dots.
        return mViewPager.getAdapter().getCount() + (isInfiniteMode ? -2 : 0);
    }

    private void setDefaultDrawableResources() {
        indicatorDefaultBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_pageindicator_default_1);
        indicatorCurrentBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_pageindicator_current_1);
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    @Override
    public void notifyDataSetChanged() {
        // Re-reads the pager position; it requires a bound pager.
        setActiveItem(mViewPager.getCurrentItem());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mViewPager == null) {
            return;
        }

        float density = getResources().getDisplayMetrics().density;
        float translateY = ADDITIONAL_Y_PIXELS;
        float translateX = ADDITIONAL_X_PIXELS;
        //Select the correct additional pixel adjustment value based on screen density
        if (density <= HDPI_SCALE) {
            translateY = ADDITIONAL_Y_PIXELS_HDPI;
            translateX = ADDITIONAL_X_PIXELS_HDPI;
        }

        final int count = getItemCount();

        // With zero or one page nothing is drawn.
        if (count <= 1) {
            return;
        }

        for (int iLoop = 0; iLoop < count; iLoop++) {
            // This simplifies to 4r·i + 2r; with r = 10 the dots sit at x = 20, 60, 100.
            float tempX = iLoop * (2 * radius) +
                    (iLoop * (2 * radius)) +
                    (2 * radius);
            float tempY = SPACING_FACTOR * radius;

            if (iLoop == activeItem) {
                // The active bitmap moves left by 2r and right by the density-scaled nudge, and up
                // by r/2. Example: r = 10, i = 1, density 2, nudge 1.2 gives x = 60 − 20 + 2.4 =
                // 42.4 and y = 15.
                tempX = tempX - 2 * radius + translateX * density;
                tempY = tempY - (radius / 2);
                // fade in the current item by raising its alpha on each delayed redraw
                if (currentAlpha <= 255) {
                    if (showPlusSignOnTheLastPage && iLoop == count - 1) {
                        canvas.drawBitmap(plusSignCurrentBitmap, tempX, tempY, alphaPaint);
                        // The alpha is set after drawing, so each frame draws with the previous
                        // frame's value. From 0 the drawn alphas run 0, 0, 25, …, 225, then one
                        // opaque frame once currentAlpha is 275.
                        alphaPaint.setAlpha(currentAlpha);
                        currentAlpha = currentAlpha + ALPHA_STEP;
                        // Invalidates only the bitmap's rectangle after FADE_STEP ms so onDraw
                        // runs again and continues the fade.
                        postInvalidateDelayed(FADE_STEP, (int) tempX, (int) tempY,
                                (int) tempX + plusSignCurrentBitmap.getWidth(),
                                (int) tempY + plusSignCurrentBitmap.getHeight());
                    } else {
                        canvas.drawBitmap(indicatorCurrentBitmap, tempX, tempY, alphaPaint);
                        alphaPaint.setAlpha(currentAlpha);
                        currentAlpha = currentAlpha + ALPHA_STEP;
                        postInvalidateDelayed(FADE_STEP, (int) tempX, (int) tempY,
                                (int) tempX + indicatorCurrentBitmap.getWidth(),
                                (int) tempY + indicatorCurrentBitmap.getHeight());
                    }
                } else {
                    // Clamps to opaque and posts no further redraw, which ends the fade until the
                    // next page selection.
                    currentAlpha = 255;
                    alphaPaint.setAlpha(currentAlpha);
                    if (showPlusSignOnTheLastPage && iLoop == count - 1) {
                        canvas.drawBitmap(plusSignCurrentBitmap, tempX, tempY, alphaPaint);
                    } else {
                        canvas.drawBitmap(indicatorCurrentBitmap, tempX, tempY, alphaPaint);
                    }
                }
            } else {
                // Inactive dots move left by r and down by r/2 minus the density-scaled nudge.
                // Example: r = 10, i = 0, density 2 gives x = 10, y = 24.
                tempX = tempX - radius;
                tempY = tempY + (radius / 2) - (translateY * density);
                if (showPlusSignOnTheLastPage && iLoop == count - 1) {
                    // A null paint draws inactive dots fully opaque whatever the fade state.
                    canvas.drawBitmap(plusSignDefaultBitmap, tempX, tempY, null);
                } else {
                    canvas.drawBitmap(indicatorDefaultBitmap, tempX, tempY, null);
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // An unbound view gives count 0, and the width then works out to −20 + 20 = 0 for r = 10.
        final int count = mViewPager == null ? 0 : getItemCount();

        // The measure specs are ignored. With r = 10 and 3 pages: 2·40 + 20 = 100, plus 20 below
        // gives 120 wide and 60 high.
        int measuredWidth = (int) ((count - 1) * (SELECTED_FACTOR * (2 * radius)) + (2 * radius));
        int measuredHeight = (int) (2 * radius * 3);

        measuredWidth += (2 * radius);

        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Forwarded only when a listener was set; this view has no scroll behaviour of its own.
        if (mListener != null) {
            mListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mListener != null) {
            mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The fade restarts from transparent before setActiveItem triggers the redraw.
        currentAlpha = 0;
        alphaPaint.setAlpha(currentAlpha);
        setActiveItem(position);

        if (mListener != null) {
            mListener.onPageSelected(position);
        }
    }

    public void setActiveItem(int item) {
        // Pager positions are converted here; in infinite mode position 1 becomes dot 0.
        // requestLayout re-measures in case the page count changed.
        activeItem = item + (isInfiniteMode ? -1 : 0);
        invalidate();
        requestLayout();
    }

    @Override
    public void setCurrentItem(int item) {
        // The item is in pager positions, not shifted for infinite mode.
        if (mViewPager == null) {
            throw new IllegalStateException("ViewPager has not been bound.");
        }
        mViewPager.setCurrentItem(item);
        invalidate();
    }

    public void setInfiniteMode(boolean isInfiniteMode) {
        // This neither redraws nor recomputes activeItem, so set it before setViewPager to shift
        // the first active item.
        this.isInfiniteMode = isInfiniteMode;
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        // Holds a single listener, replaced on each call; null stops forwarding.
        mListener = listener;
    }

    /**
     * radius is not recomputed and no layout is requested, so spacing still follows the
     * constructor's default bitmap.
     */
    public void setPageIndicatorDrawableResources(int drawableDefault, int drawableCurrent) {
        indicatorDefaultBitmap = BitmapFactory.decodeResource(getResources(), drawableDefault);
        indicatorCurrentBitmap = BitmapFactory.decodeResource(getResources(), drawableCurrent);
        invalidate();
    }

    /**
     * This does not invalidate, so the plus sign appears on the next redraw.
     */
    public void showPlusSignOnTheLastPage() {
        showPlusSignOnTheLastPage = true;
        plusSignDefaultBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_pageindicator_plus_default);
        plusSignCurrentBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_pageindicator_plus_current);
    }
}
