/*
 * SwitchCompat whose context is wrapped in SwitchTheme, with its default style resolved from the
 * switchStyle theme attribute.
 */
package com.fenletra.honeycomb.selection

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import androidx.appcompat.widget.SwitchCompat
import com.fenletra.honeycomb.R

class Switch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    attributeStyle: Int = R.attr.switchStyle
) : SwitchCompat(
    ContextThemeWrapper(context, R.style.SwitchTheme),
    attrs,
    attributeStyle
)
