/*
 * Text view whose default style comes from the theme attribute textBadgeRightStyle, passed to
 * BaseTextView unless a caller supplies another.
 */
package com.fenletra.honeycomb.textstyle

import android.content.Context
import android.util.AttributeSet
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.base.BaseTextView

class TextBadgeRight @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.textBadgeRightStyle,
) : BaseTextView(context, attrs, defStyle)
