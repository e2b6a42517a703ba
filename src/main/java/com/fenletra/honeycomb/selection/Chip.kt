/*
 * Chip built on BaseChip whose context is wrapped in ChoiceChipTheme and whose default style comes
 * from the honeycombChipStyle theme attribute.
 */
package com.fenletra.honeycomb.selection

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.base.BaseChip

class Chip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    attributeStyle: Int = R.attr.honeycombChipStyle
) : BaseChip(
    ContextThemeWrapper(context, R.style.ChoiceChipTheme),
    attrs,
    attributeStyle
)
