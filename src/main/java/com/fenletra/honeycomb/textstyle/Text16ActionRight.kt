package com.fenletra.honeycomb.textstyle

import android.content.Context
import android.util.AttributeSet
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.base.BaseTextView

/**
 * Text view styled by the theme attribute text16ActionRightStyle, which a passed defStyle overrides.
 */
class Text16ActionRight @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.text16ActionRightStyle,
) : BaseTextView(context, attrs, defStyle)
