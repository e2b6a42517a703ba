/*
 * Provides the small layout variant of the shared text field. It inflates TextFieldSmallBinding
 * into itself and gives BaseTextField the binding's edit text and layout views through the two
 * overridden properties. The getters read the inherited viewBinding, so they only make sense once
 * that binding exists.
 */
package com.fenletra.potentialhoneycomb.textfield

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.fenletra.honeycomb.base.BaseTextField
import com.fenletra.honeycomb.base.BaseTextFieldEditText
import com.fenletra.honeycomb.base.BaseTextFieldLayout
import com.fenletra.honeycomb.databinding.TextFieldSmallBinding
import com.fenletra.honeycomb.textfield.TextFieldEditText
import com.fenletra.honeycomb.textfield.TextFieldLayout

class TextFieldSmall @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseTextField<TextFieldSmallBinding>(context, attrs, defStyleAttr) {

    override fun inflateViewBinding(): TextFieldSmallBinding {
        // The generated two-argument inflate exists for layouts whose root is merge, so the views
        // are added directly under this field.
        return TextFieldSmallBinding.inflate(LayoutInflater.from(context), this)
    }

    override val textFieldEditText: BaseTextFieldEditText get() {
        return viewBinding.textFieldEditText
    }

    override val textFieldLayout: BaseTextFieldLayout get() {
        return viewBinding.textFieldLayout
    }
}
