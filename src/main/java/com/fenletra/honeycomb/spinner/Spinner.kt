/*
 * ProgressBar whose context is wrapped with R.style.SpinnerTheme, so XML attributes and the
 * honeycombSpinnerStyle default resolve against that theme overlay.
 */
package com.fenletra.honeycomb.spinner

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.widget.ProgressBar
import com.fenletra.honeycomb.R

class Spinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.honeycombSpinnerStyle
) : ProgressBar(
    ContextThemeWrapper(context, R.style.SpinnerTheme),
    attrs,
    defStyleAttr
)
