/*
 * Default layout for TextField, identical to BaseTextFieldLayout except that it defaults to the
 * textFieldLayoutStyle theme attribute.
 */
package com.fenletra.honeycomb.textfield

import android.content.Context
import android.util.AttributeSet
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.base.BaseTextFieldLayout

public class TextFieldLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.textFieldLayoutStyle
) : BaseTextFieldLayout(context, attrs, defStyle)
