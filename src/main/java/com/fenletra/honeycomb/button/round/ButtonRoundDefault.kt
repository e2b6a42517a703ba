package com.fenletra.honeycomb.button.round

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import com.fenletra.honeycomb.R

/**
 * Round icon button styled by the theme attribute buttonRoundDefaultStyle, which a passed defStyle overrides.
 */
class ButtonRoundDefault @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.buttonRoundDefaultStyle
) : AppCompatImageButton(context, attrs, defStyle)
