package com.fenletra.potentialhoneycomb.spinner

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.widget.ProgressBar

import com.fenletra.honeycomb.R

/**
 * The default style attribute is resolved against the wrapped alt theme, so its values take
 * precedence over the caller's theme.
 */
class SpinnerAlt @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.honeycombSpinnerStyle
) : ProgressBar(
    // a context with a custom (alt) theme applied wraps the actual context
    ContextThemeWrapper(context, R.style.SpinnerAltTheme),
    attrs,
    defStyle
)
