package com.fenletra.honeycomb.textstyle

import android.content.Context
import android.util.AttributeSet
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.base.BaseTextView

/**
 * Text view styled by the theme attribute text24EmphasisAltCenterStyle, which a passed defStyle overrides.
 */
class Text24EmphasisAltCenter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.text24EmphasisAltCenterStyle,
) : BaseTextView(context, attrs, defStyle)
