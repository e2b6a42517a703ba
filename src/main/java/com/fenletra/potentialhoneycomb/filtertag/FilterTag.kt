/*
 * A text view that marks itself clickable for accessibility services once attached to a window,
 * with default styling from the theme's filterTagStyle attribute.
 */
package com.fenletra.potentialhoneycomb.filtertag

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.base.BaseTextView

class FilterTag @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.filterTagStyle
) : BaseTextView(context, attrs, defStyleAttr) {

    /**
     * Each attach replaces any delegate set earlier with a new one.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Announce the tag as clickable to accessibility services
        accessibilityDelegate = object : AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // Set after the super call so it overrides whatever clickability the default setup
                // reported.
                info.isClickable = true
            }
        }
    }
}
