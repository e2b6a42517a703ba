package com.fenletra.honeycomb.placeholder

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.fenletra.honeycomb.R

/**
 * Round image placeholder
 */
class PlaceholderImageRound @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.placeholderButtonRoundStyle
) : View(context, attrs, defStyle)
