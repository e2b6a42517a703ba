/*
 * Draws one bitmap per adapter page side by side, with a separate bitmap for the active page, and
 * tracks the active page through a bound ViewPager. setViewPager registers the view as the pager's
 * page-change listener. onPageSelected then updates activeItem and forwards every callback to an
 * optional outer listener. onMeasure sizes the view to fit the row of bitmaps, and onDraw paints
 * them from the left edge. Without a pager or adapter the view measures to zero and draws nothing.
 */
package com.fenletra.netbank.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.fenletra.honeycomb.R as HoneycombR
import com.fenletra.honeycomb.extensions.getBitmapFromDrawable
import com.fenletra.netbank.ui.base.R

@SuppressLint("ResourceType")
/**
 * A page indicator for a ViewPager. Drawables for pagination dot indicators can be
 * set via exposed methods or xml styling attributes.
 */
class ViewPagerIndicatorUniversal @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.viewPagerIndicatorUniversalStyle
) : View(context, attrs, defStyle), PageIndicator {

    /**
     * SRC_ATOP tints each bitmap's opaque pixels with the theme color while keeping its alpha
     * shape. Inactive dots use iconSecondary and the active dot uses iconNavigation.
     */
    private val indicatorDefaultPaint = Paint().apply {
        colorFilter =
            PorterDuffColorFilter(ContextCompat.getColor(context, HoneycombR.color.iconSecondary), PorterDuff.Mode.SRC_ATOP)
    }
    private val indicatorCurrentPaint: Paint = Paint().apply {
        colorFilter = PorterDuffColorFilter(ContextCompat.getColor(context, HoneycombR.color.iconNavigation), PorterDuff.Mode.SRC_ATOP)
    }

    private var indicatorCurrentBitmap: Bitmap
    private var indicatorDefaultBitmap: Bitmap

    private var viewPager: ViewPager? = null
    private var listener: ViewPager.OnPageChangeListener? = null
    private var activeItem = 0

    init {
        val array =
            context.obtainStyledAttributes(attrs, R.styleable.ViewPagerIndicatorUniversal, defStyle, 0)
        try {
            val defaultDrawable =
                array.getDrawable(R.styleable.ViewPagerIndicatorUniversal_drawableItemDefault)
            val currentDrawable =
                array.getDrawable(R.styleable.ViewPagerIndicatorUniversal_drawableItemCurrent)

            // Both styled drawables must be present. If only one is set, both fall back to the
            // built-in black bitmaps.
            if (defaultDrawable != null && currentDrawable != null) {
                indicatorDefaultBitmap = defaultDrawable.getBitmapFromDrawable()
                indicatorCurrentBitmap = currentDrawable.getBitmapFromDrawable()
            }
            // Set default drawables if one or both styled drawables are missing.
            else {
                indicatorDefaultBitmap =
                    BitmapFactory.decodeResource(
                        resources,
                        R.drawable.ic_pageindicator_default_black
                    )
                indicatorCurrentBitmap =
                    BitmapFactory.decodeResource(
                        resources,
                        R.drawable.ic_pageindicator_current_black
                    )
            }
        } finally {
            // Recycled in finally so the TypedArray is released even if reading or converting a
            // drawable throws.
            array.recycle()
        }
    }

    override fun setViewPager(viewPager: ViewPager) {
        // An adapter is required up front, because measuring and drawing depend on its count.
        if (viewPager.adapter == null) {
            throw IllegalStateException("ViewPager does not have adapter instance.")
        }

        // Unregisters from any previously bound pager first, so events are not received from two
        // pagers at once.
        this.viewPager?.removeOnPageChangeListener(this)
        this.viewPager = viewPager
        viewPager.addOnPageChangeListener(this)
        setActiveItem(viewPager.currentItem)
    }

    override fun setViewPager(viewPager: ViewPager, initialPosition: Int) {
        setViewPager(viewPager)
        // The pager then reports onPageSelected when the item changes, which updates activeItem.
        setCurrentItem(initialPosition)
    }

    fun getViewPager(): ViewPager? = viewPager

    override fun notifyDataSetChanged() {
        viewPager?.let {
            // Re-reads the pager's current item. requestLayout inside setActiveItem re-measures
            // the view for a changed page count.
            setActiveItem(it.currentItem)
        }
    }

    override fun onDraw(canvas: Canvas) {
        var xPosition = 0
        val adapter = viewPager?.adapter

        if (viewPager == null || adapter == null) {
            return
        }

        // Bitmaps are drawn top-aligned at y 0, and x moves on by the width of each bitmap drawn.
        for (i in 0 until adapter.count) {
            if (i == activeItem) {
                canvas.drawBitmap(indicatorCurrentBitmap, xPosition.toFloat(), 0f, indicatorCurrentPaint)
                xPosition += indicatorCurrentBitmap.width
            } else {
                canvas.drawBitmap(indicatorDefaultBitmap, xPosition.toFloat(), 0f, indicatorDefaultPaint)
                xPosition += indicatorDefaultBitmap.width
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val adapter = viewPager?.adapter

        // With no pager, no adapter or zero pages, the view takes no space, whatever the parent's
        // measure spec.
        if (viewPager == null || adapter == null || adapter.count <= 0) {
            setMeasuredDimension(0, 0)
            return
        }

        // Width is one active bitmap plus (count − 1) inactive ones. For example, 4 pages with a
        // 10 px inactive bitmap and a 16 px active one give 10 × 3 + 16 = 46 px. Height is the
        // taller of the two bitmaps. The measure specs are not applied to this size.
        setMeasuredDimension(
            indicatorDefaultBitmap.width * (adapter.count - 1) + indicatorCurrentBitmap.width,
            if (indicatorDefaultBitmap.height > indicatorCurrentBitmap.height) {
                indicatorDefaultBitmap.height
            } else {
                indicatorCurrentBitmap.height
            }
        )
    }

    override fun onPageScrollStateChanged(state: Int) {
        listener?.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        listener?.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        // Updated before the outer listener runs, so that listener sees the redrawn indicator
        // state.
        activeItem = position
        invalidate()
        requestLayout()
        listener?.onPageSelected(position)
    }

    fun setActiveItem(activeItem: Int) {
        this.activeItem = activeItem
        invalidate()
        requestLayout()
    }

    override fun setCurrentItem(item: Int) {
        if (viewPager == null) {
            // Throws instead of ignoring the call, so that a call made before setViewPager fails.
            throw IllegalStateException("ViewPager has not been bound.")
        }
        viewPager?.currentItem = item
        invalidate()
    }

    override fun setOnPageChangeListener(listener: ViewPager.OnPageChangeListener?) {
        this.listener = listener
    }

    /**
     * Static drawable resources loaded into Bitmaps which are loaded into Canvas for
     * drawing of pagination dot indicators.
     *
     * @param defaultResId drawable resource for inactive pagination dots
     * @param currentResId drawable resource for current active pagination dot
     */
    fun setPageIndicatorDrawableResources(defaultResId: Int, currentResId: Int) {
        // Bitmaps are decoded straight from resource ids, so they keep each drawable's decoded
        // pixel size.
        indicatorDefaultBitmap =
            BitmapFactory.decodeResource(resources, defaultResId)
        indicatorCurrentBitmap =
            BitmapFactory.decodeResource(resources, currentResId)
        // Redraws and re-measures, since the new bitmaps may differ in size.
        invalidate()
        requestLayout()
    }
}
