package com.fenletra.honeycomb.placeholder

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.fenletra.honeycomb.R

/**
 * Small button placeholder
 */
class PlaceholderButtonActionSmall @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.placeholderButtonActionSmallStyle
) : AppCompatTextView(context, attrs, defStyle)
