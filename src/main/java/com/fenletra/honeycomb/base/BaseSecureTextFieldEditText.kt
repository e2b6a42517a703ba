/*
 * Reports the average of the real top and bottom padding for both sides, so the text sits evenly
 * between them.
 */
package com.fenletra.honeycomb.base

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet

import com.fenletra.honeycomb.R
import com.google.android.material.textfield.TextInputEditText

@SuppressLint("ClickableViewAccessibility")
abstract class BaseSecureTextFieldEditText @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = R.attr.secureTextFieldEditTextStyle
) : TextInputEditText(context, attrs, defStyle) {

  override fun getPaddingBottom(): Int {
    return paddingTop
  }

  override fun getPaddingTop(): Int {
    // Calls super for both sides, because getPaddingBottom returns this value; top 8 and bottom 4
    // both read as 6.
    return (super.getPaddingTop() + super.getPaddingBottom()) / 2
  }
}
