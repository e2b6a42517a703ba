/*
 * Chip built on BaseChip and themed with ChoiceChipTheme, whose default style is resolved from
 * honeycombChipLightStaticStyle unless a caller passes another attribute.
 */
package com.fenletra.honeycomb.selection

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.base.BaseChip

class ChipLightStatic @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    attributeStyle: Int = R.attr.honeycombChipLightStaticStyle
) : BaseChip(
    ContextThemeWrapper(context, R.style.ChoiceChipTheme),
    attrs,
    attributeStyle
)
