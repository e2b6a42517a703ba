package com.fenletra.honeycomb.divider

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.fenletra.honeycomb.R

/**
 * A line used to separate content, styled by the `dividerStyle` theme attribute.
 */
class Divider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.dividerStyle
) : View(context, attrs, defStyleAttr)
