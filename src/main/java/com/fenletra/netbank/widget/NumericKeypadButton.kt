package com.fenletra.netbank.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * One key of [PinNumericKeypad]. The keypad reads the key's value from the view's tag and sets the
 * click and touch listeners itself, so the key is a plain button.
 */
class NumericKeypadButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatButton(context, attrs)
