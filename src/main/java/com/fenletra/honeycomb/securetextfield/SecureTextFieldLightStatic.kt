/*
 * Builds the light static secure text field from the SecureTextFieldLightStaticBinding layout. The
 * base class receives the binding through inflateViewBinding, and the three properties then hand
 * it the edit text, help text and layout found in that binding. The class is open, so it can be
 * extended further.
 */
package com.fenletra.honeycomb.securetextfield

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.fenletra.honeycomb.base.BaseSecureTextField
import com.fenletra.honeycomb.base.BaseSecureTextFieldEditText
import com.fenletra.honeycomb.base.BaseSecureTextFieldLayout
import com.fenletra.honeycomb.databinding.SecureTextFieldLightStaticBinding

open class SecureTextFieldLightStatic @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseSecureTextField<SecureTextFieldLightStaticBinding>(context, attrs, defStyle) {
    /**
     * Passing this as the parent attaches the inflated views to this field.
     */
    override fun inflateViewBinding(): SecureTextFieldLightStaticBinding {
        return SecureTextFieldLightStaticBinding.inflate(LayoutInflater.from(context), this)
    }

    override val secureTextFieldEditText: BaseSecureTextFieldEditText get() {
        return viewBinding.secureTextFieldEditText
    }

    override val secureTextFieldHelpText: TextView get() {
        return viewBinding.secureTextFieldHelpText
    }

    override val secureTextFieldLayout: BaseSecureTextFieldLayout get() {
        return viewBinding.secureTextFieldLayout
    }
}
