/*
 * Material slider whose context is wrapped with R.style.SliderStyle, so XML attributes and the
 * honeycombSliderStyle default resolve against that theme overlay.
 */
package com.fenletra.honeycomb.slider

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import com.fenletra.honeycomb.R

class Slider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.honeycombSliderStyle
) : com.google.android.material.slider.Slider(
    ContextThemeWrapper(context, R.style.SliderStyle),
    attrs,
    defStyleAttr
)
