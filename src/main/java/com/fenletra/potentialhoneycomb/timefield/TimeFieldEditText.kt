/*
 * Edit text with a clock icon at its end whose background tracks two flags, isTimePickerShowing
 * and isErrorState. Each flag setter ignores a repeated value and otherwise rebuilds the
 * background.
 */
package com.fenletra.potentialhoneycomb.timefield

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet

import androidx.core.content.res.ResourcesCompat

import com.fenletra.honeycomb.R
import com.google.android.material.textfield.TextInputEditText

import androidx.appcompat.content.res.AppCompatResources

internal class TimeFieldEditText @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = R.attr.timeFieldEditTextStyle,
) : TextInputEditText(
    context,
    attributeSet,
    defStyleAttr,
) {
    /**
     * Whether the edit text view shows its error state through its background.
     */
    var isErrorState = false
        set(value) {
            // Skips the rebuild when the flag does not change.
            if (field == value) return
            field = value
            updateBackground()
        }

    /**
     * Whether the time picker is currently showing. Changes the background of the edit text view accordingly.
     */
    var isTimePickerShowing = false
        set(value) {
            if (field == value) return
            field = value
            updateBackground()
        }

    init {
        // The drawable is placed in the end slot at its intrinsic bounds, and the padding
        // dimension is truncated to whole pixels.
        val clockDrawable = AppCompatResources.getDrawable(context, R.drawable.icon_control_clock24)
        setCompoundDrawablesWithIntrinsicBounds(null, null, clockDrawable, null)
        compoundDrawablePadding = resources.getDimension(R.dimen.spacing1x).toInt()
    }

    /**
     * The background resource is replaced first, so the color filter below has to be applied again
     * to the new drawable each time.
     */
    private fun updateBackground() {
        if (isTimePickerShowing) {
            setBackgroundResource(R.drawable.edit_text_background_focused)
        } else {
            setBackgroundResource(R.drawable.edit_text_background_unfocused)
        }

        if (isErrorState) {
            val theme = ResourcesCompat.getColor(resources, R.color.strokeCritical, context.theme)
            // SRC_IN keeps the shape and alpha of the background but paints it entirely in the
            // strokeCritical color.
            background.colorFilter = PorterDuffColorFilter(theme, PorterDuff.Mode.SRC_IN)
        } else {
            background.clearColorFilter()
        }
    }
}
