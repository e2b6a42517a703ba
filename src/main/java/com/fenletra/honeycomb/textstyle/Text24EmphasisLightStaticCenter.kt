/*
 * Text view that takes its default style from the theme attribute
 * text24EmphasisLightStaticCenterStyle and hands it to BaseTextView unless a caller passes
 * another.
 */
package com.fenletra.honeycomb.textstyle

import android.content.Context
import android.util.AttributeSet
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.base.BaseTextView

class Text24EmphasisLightStaticCenter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.text24EmphasisLightStaticCenterStyle,
) : BaseTextView(context, attrs, defStyle)
