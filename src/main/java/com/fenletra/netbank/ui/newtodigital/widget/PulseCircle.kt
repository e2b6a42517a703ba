package com.fenletra.netbank.ui.newtodigital.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * One ring of [PulseView]; the layout gives it its look, and [PulseView] animates it.
 */
class PulseCircle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
