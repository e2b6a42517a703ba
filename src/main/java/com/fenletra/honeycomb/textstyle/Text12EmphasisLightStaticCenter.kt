package com.fenletra.honeycomb.textstyle

import android.content.Context
import android.util.AttributeSet
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.base.BaseTextView

/**
 * Text view styled by the theme attribute text12EmphasisLightStaticCenterStyle, which a passed defStyle overrides.
 */
class Text12EmphasisLightStaticCenter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.text12EmphasisLightStaticCenterStyle,
) : BaseTextView(context, attrs, defStyle)
