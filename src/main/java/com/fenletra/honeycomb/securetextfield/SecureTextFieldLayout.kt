/*
 * A plain secure text field layout that inherits all of its behaviour from its base and defaults
 * to the secureTextFieldLayoutStyle attribute.
 */
package com.fenletra.honeycomb.securetextfield

import android.content.Context
import android.util.AttributeSet
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.base.BaseSecureTextFieldLayout

class SecureTextFieldLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.secureTextFieldLayoutStyle
) : BaseSecureTextFieldLayout(context, attrs, defStyle) {

}
