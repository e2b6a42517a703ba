package com.fenletra.honeycomb.placeholder

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.fenletra.honeycomb.R

/**
 * Button placeholder
 */
class PlaceholderButtonAction @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.placeholderButtonActionStyle
) : AppCompatTextView(context, attrs, defStyle)
