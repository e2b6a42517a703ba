/*
 * A plain View with no code of its own; only attributes and theme styling shape it.
 */
package com.fenletra.potentialhoneycomb.divider

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.fenletra.honeycomb.R

/**
 * Without an explicit defStyleAttr, defaults come from the theme's dividerSecondaryStyle.
 */
class DividerSecondary @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.dividerSecondaryStyle
) : View(context, attrs, defStyleAttr)
