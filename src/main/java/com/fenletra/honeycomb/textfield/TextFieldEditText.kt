/*
 * Default edit text for TextField, differing from BaseTextFieldEditText only in its default style
 * attribute, textFieldEditTextStyle, which lets a theme style it.
 */
package com.fenletra.honeycomb.textfield

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.base.BaseTextFieldEditText

@SuppressLint("ClickableViewAccessibility")
public class TextFieldEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.textFieldEditTextStyle
) : BaseTextFieldEditText(context, attrs, defStyle)
