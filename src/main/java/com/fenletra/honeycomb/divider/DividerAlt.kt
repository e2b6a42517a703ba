package com.fenletra.honeycomb.divider

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.fenletra.honeycomb.R

/**
 * A line used to separate content, styled by the `dividerAltStyle` theme attribute.
 */
class DividerAlt @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.dividerAltStyle
) : View(context, attrs, defStyleAttr)
