/*
 * Draws the picker input's background from two flags. The drawable is focused or unfocused
 * depending on whether the picker is showing, and it is tinted with the critical stroke colour
 * while in error state. Each flag's setter ignores unchanged values and otherwise redraws the
 * background, and setIcon puts a drawable to the right of the text.
 */
package com.fenletra.honeycomb.pickerfield

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import com.fenletra.honeycomb.R
import com.google.android.material.textfield.TextInputEditText
import androidx.appcompat.content.res.AppCompatResources

/**
 * Text input of a picker field, showing the picked value and its focus and error backgrounds.
 */
class PickerFieldEditText @JvmOverloads constructor(

    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes
    defStyleAttr: Int = R.attr.dateFieldEditTextStyle

) : TextInputEditText(context, attrs, defStyleAttr) {

    /**
     * Created on first use and then reused. SRC_IN keeps the drawable's shape but paints it in a
     * single colour.
     */
    private val errorColorFilter: PorterDuffColorFilter by lazy {
        val color = ResourcesCompat.getColor(resources, R.color.strokeCritical, context.theme)
        PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    var isErrorState: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            updateBackground()
        }

    var isPickerShowing: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            updateBackground()
        }

    /**
     * setBackgroundResource replaces the drawable, so the tint is applied or cleared again after
     * every swap rather than left on the old background.
     */
    private fun updateBackground() {
        if (isPickerShowing) {
            setBackgroundResource(R.drawable.edit_text_background_focused)
        } else {
            setBackgroundResource(R.drawable.edit_text_background_unfocused)
        }
        if (isErrorState) {
            background.colorFilter = errorColorFilter
        } else {
            background.clearColorFilter()
        }
    }

    fun setIcon(@DrawableRes icon: Int) {
        if (context != null) {
            setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(context, icon), null)
            compoundDrawablePadding = resources.getDimension(R.dimen.spacing1x).toInt()
        }
    }
}
