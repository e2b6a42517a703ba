/*
 * Wraps the AppCompat check box so it always inflates through a context themed with CheckboxTheme,
 * while keeping the standard checkboxStyle default attribute.
 */
package com.fenletra.honeycomb.selection

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatCheckBox
import com.fenletra.honeycomb.R

class Checkbox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    attributeStyle: Int = androidx.appcompat.R.attr.checkboxStyle
) : AppCompatCheckBox(
    ContextThemeWrapper(context, R.style.CheckboxTheme),
    attrs,
    attributeStyle
)
