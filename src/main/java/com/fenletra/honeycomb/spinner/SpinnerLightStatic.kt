/*
 * ProgressBar wrapped with R.style.SpinnerLightStaticTheme; it shares honeycombSpinnerStyle with
 * the other spinners, so only this theme overlay sets it apart.
 */
package com.fenletra.honeycomb.spinner

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.widget.ProgressBar
import com.fenletra.honeycomb.R

class SpinnerLightStatic @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.honeycombSpinnerStyle
) : ProgressBar(
    ContextThemeWrapper(context, R.style.SpinnerLightStaticTheme),
    attrs,
    defStyleAttr
)
