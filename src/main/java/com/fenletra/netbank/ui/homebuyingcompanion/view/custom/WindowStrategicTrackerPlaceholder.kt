/*
 * Fixed placeholder for the strategic window tracker tile: construction inflates the layout and
 * attaches it to this FrameLayout, and nothing is set afterwards.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.fenletra.netbank.ui.homebuyingcompanion.databinding.WindowStrategicTrackerPlaceholderBinding

class WindowStrategicTrackerPlaceholder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs,defStyleAttr) {
    init {
        WindowStrategicTrackerPlaceholderBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
