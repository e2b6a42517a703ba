/*
 * Measures a suggestion chip, themed with ChoiceChipTheme, so that when its ChipGroup parent shows
 * more than one chip that is not GONE, its width is capped at half the offered width minus twice
 * the group's horizontal chip spacing.
 */
package com.fenletra.netbank.ui.payments.suggestionkeyboard

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.View
import com.fenletra.honeycomb.base.BaseChip
import com.fenletra.netbank.ui.payments.R
import com.google.android.material.chip.ChipGroup
import kotlin.math.min

/**
 * Custom [Chip] that limits its width to half the available width when more than 1 chip is visible.
 */
class ChipSuggestion @JvmOverloads constructor(
        context: Context?,
        attrs: AttributeSet? = null,
        defStyle: Int = R.attr.suggestionChipStyle
) : BaseChip(
        context = ContextThemeWrapper(context, R.style.ChoiceChipTheme),
        attrs = attrs,
        defStyle = defStyle
) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)

        (parent as? ChipGroup)?.let {
            // Counts every child that is not GONE, this chip included, so a chip that is alone
            // keeps its full width.
            val visibleChips = (0 until it.childCount).count { i ->
                (it.getChildAt(i) as View).visibility != View.GONE
            }
            if (visibleChips > 1) {
                // For example, an offered width of 400 and spacing of 8 give (400 - 16) / 2 = 192.
                maxWidth = (width - it.chipSpacingHorizontal * 2) / 2
                setMeasuredDimension(min(maxWidth, measuredWidth), measuredHeight)
            }
        }
    }
}
