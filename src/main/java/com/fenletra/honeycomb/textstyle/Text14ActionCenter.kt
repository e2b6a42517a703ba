package com.fenletra.honeycomb.textstyle

import android.content.Context
import android.util.AttributeSet
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.base.BaseTextView

/**
 * Text view styled by the theme attribute text14ActionCenterStyle, which a passed defStyle overrides.
 */
class Text14ActionCenter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.text14ActionCenterStyle,
) : BaseTextView(context, attrs, defStyle)
