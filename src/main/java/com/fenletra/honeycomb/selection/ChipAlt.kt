/*
 * Chip built on BaseChip and themed with ChoiceChipTheme like its siblings, differing only in
 * taking honeycombChipAltStyle as its default style attribute.
 */
package com.fenletra.honeycomb.selection

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.base.BaseChip

class ChipAlt @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    attributeStyle: Int = R.attr.honeycombChipAltStyle
) : BaseChip(
    ContextThemeWrapper(context, R.style.ChoiceChipTheme),
    attrs,
    attributeStyle
)
