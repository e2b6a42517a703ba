/*
 * Builds a secure text field from the SecureTextFieldBinding layout. The base class receives the
 * binding through inflateViewBinding, and the three properties then hand it the edit text, help
 * text and layout held in that binding.
 */
package com.fenletra.honeycomb.securetextfield

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.fenletra.honeycomb.base.BaseSecureTextField
import com.fenletra.honeycomb.base.BaseSecureTextFieldEditText
import com.fenletra.honeycomb.base.BaseSecureTextFieldLayout
import com.fenletra.honeycomb.databinding.SecureTextFieldBinding

class SecureTextField  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseSecureTextField<SecureTextFieldBinding>(context, attrs, defStyle) {

    /**
     * Inflates with this view as the parent, so the layout's views become children of this field.
     */
    override fun inflateViewBinding(): SecureTextFieldBinding {
        return SecureTextFieldBinding.inflate(LayoutInflater.from(context), this)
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
