/*
 * An edit text for the secure field that differs from its base only in the default style attribute
 * used when none is given.
 */
package com.fenletra.honeycomb.securetextfield

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.base.BaseSecureTextFieldEditText

@SuppressLint("ClickableViewAccessibility")
class SecureTextFieldEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.secureTextFieldEditTextStyle
) : BaseSecureTextFieldEditText(context, attrs, defStyle)
