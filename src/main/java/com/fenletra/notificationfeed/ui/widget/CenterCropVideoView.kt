package com.fenletra.notificationfeed.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.VideoView

/**
 * Scales the video past its bounds so it fills them with no letterboxing, shifting the layout so
 * the overflow is split evenly on both sides.
 */
class CenterCropVideoView : VideoView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    private var leftAdjustment = 0
    private var topAdjustment = 0
    /**
     * Applies the offsets from the last onMeasure, shifting both edges by the same amount so the
     * measured size is kept and the overflow is split evenly on both sides.
     */
    override fun layout(l: Int, t: Int, r: Int, b: Int) = super.layout(
        l + leftAdjustment,
        t + topAdjustment,
        r + leftAdjustment,
        b + topAdjustment
    )

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val measuredHeight: Int = measuredHeight
        val measuredWidth: Int = measuredWidth
        val wantedHeight: Int = getDefaultSize(0, heightMeasureSpec)
        val wantedWidth: Int = getDefaultSize(0, widthMeasureSpec)

        // Reset on every pass so offsets from an earlier measure never carry into this layout.
        leftAdjustment = 0
        topAdjustment = 0
        if (measuredWidth == wantedWidth) {
            // Width fits, so stretch the width to fill the wanted height and center horizontally.
            val adjustedWidth: Int = (measuredWidth.toFloat() / measuredHeight * wantedHeight).toInt()
            setMeasuredDimension(adjustedWidth, wantedHeight)
            leftAdjustment = -(adjustedWidth - wantedWidth) / 2
        } else {
            // Height fits, so stretch the height to fill the wanted width and center vertically.
            val adjustedHeight: Int = Math.max(0, (measuredHeight.toFloat() / measuredWidth * wantedWidth).toInt())
            setMeasuredDimension(wantedWidth, adjustedHeight)
            topAdjustment = -(adjustedHeight - wantedHeight) / 2
        }
    }
}
