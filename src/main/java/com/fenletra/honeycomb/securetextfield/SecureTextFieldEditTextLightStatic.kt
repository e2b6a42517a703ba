/*
 * Edit text for the light static secure field. It adds nothing to its base except the light static
 * default style attribute.
 */
package com.fenletra.honeycomb.securetextfield

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.base.BaseSecureTextFieldEditText

@SuppressLint("ClickableViewAccessibility")
class SecureTextFieldEditTextLightStatic@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.secureTextFieldEditTextLightStaticStyle
) : BaseSecureTextFieldEditText(context, attrs, defStyle)
