package com.fenletra.potentialhoneycomb.view

import android.app.Activity
import android.graphics.PointF
import android.view.View
import android.view.ViewGroup

class SpotlightToolTipHelper private constructor(
    private val activity: Activity
) {
    /**
     * Only set by setViewFocused(); any other method reads it and throws if it has not been
     * initialised yet.
     */
    private lateinit var spotlightToolTip: SpotlightToolTip

    private fun setViewFocused(view: View): SpotlightToolTipHelper {
        spotlightToolTip = SpotlightToolTip(activity)
        val location = IntArray(2)
        view.getLocationInWindow(location)
        // The anchor is the view's centre; a view at (100, 200) sized 80x40 gives (140, 220).
        spotlightToolTip.anchor = (
            PointF(
                location[0] + view.width / 2f,
                location[1] + view.height / 2f
            )
        )
        // Half the larger side, so the 80x40 view gets radius 40.
        spotlightToolTip.radius = maxOf(view.width, view.height) / 2f
        // Left, right, top and bottom all come from window coordinates.
        spotlightToolTip.spotlightRect.set(
            location[0],
            location[1],
            location[0] + view.width,
            location[1] + view.height
        )
        return this
    }

    fun setDismissedOnTouchOutside(dismiss: Boolean) {
        spotlightToolTip.allowDismissOnTouchOutside = dismiss
    }

    fun setRadius(radius: Float?) {
        // A null argument keeps the radius derived in setViewFocused().
        radius?.let {
            spotlightToolTip.radius = it
        }
    }

    fun show(onDismiss: (() -> Unit)? = null) {
        val root = activity.window.decorView as ViewGroup
        // The overlay is removed from the decor view before the caller's callback runs.
        spotlightToolTip.onDismiss = {
            root.removeView(spotlightToolTip)
            onDismiss?.invoke()
        }
        root.addView(spotlightToolTip)
    }

    fun withCircleStyle() {
        spotlightToolTip.spotlightStyle = SpotlightToolTip.SpotlightStyle.CIRCLE
    }

    fun withHighlightClick(onClick: () -> Unit) {
        spotlightToolTip.onHighlightClick = onClick
    }

    fun withRectangleStyle(
        horizontalMargin: Int = 0,
        verticalMargin: Int = 0,
    ) {
        with(spotlightToolTip) {
            spotlightStyle = SpotlightToolTip.SpotlightStyle.RECTANGLE
            spotlightRectHorizontalMargin = horizontalMargin
            spotlightRectVerticalMargin = verticalMargin
        }
    }

    fun withSpotlightHidden() {
        spotlightToolTip.hideSpotlight = true
    }

    fun withTipXPosition(x: Float) {
        spotlightToolTip.customTipXPosition = x
    }

    fun withToolTipOnBottom() {
        spotlightToolTip.toolTipPosition = SpotlightToolTip.ToolTipPosition.BOTTOM
    }

    fun withToolTipOnTop() {
        spotlightToolTip.toolTipPosition = SpotlightToolTip.ToolTipPosition.TOP
    }

    fun withTooltipText(
        text: CharSequence,
        accessibilityContent: CharSequence? = null,
    ) {
        spotlightToolTip.addContent(text, accessibilityContent)
    }

    companion object {
        @JvmStatic
        fun create(
            activity: Activity?,
            viewFocused: View,
            actions: SpotlightToolTipHelper.() -> Unit,
        ) {
            // With no activity nothing is built and the actions block never runs.
            activity ?: return
            actions(SpotlightToolTipHelper(activity).setViewFocused(viewFocused))
        }
    }
}
