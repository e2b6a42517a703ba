package com.fenletra.honeycomb.placeholder

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.fenletra.honeycomb.R

/**
 * Image placeholder
 */
class PlaceholderImage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.placeholderImageStyle
) : View(context, attrs, defStyle)
