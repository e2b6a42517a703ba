package com.fenletra.honeycomb.textstyle

import android.content.Context
import android.util.AttributeSet
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.base.BaseTextView

/**
 * Text view styled by the theme attribute text14RightStyle, which a passed defStyle overrides.
 */
class Text14Right @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.text14RightStyle,
) : BaseTextView(context, attrs, defStyle)
