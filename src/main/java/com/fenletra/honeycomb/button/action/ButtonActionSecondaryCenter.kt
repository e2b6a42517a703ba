package com.fenletra.honeycomb.button.action

import android.content.Context
import android.util.AttributeSet
import com.fenletra.honeycomb.R
import com.google.android.material.button.MaterialButton

/**
 * Action button styled by the theme attribute buttonActionSecondaryCenterStyle, which a passed defStyle overrides.
 */
class ButtonActionSecondaryCenter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.buttonActionSecondaryCenterStyle
) : MaterialButton(context, attrs, defStyle)
