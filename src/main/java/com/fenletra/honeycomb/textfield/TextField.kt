/*
 * Concrete text field built on BaseTextField: it inflates TextFieldBinding into itself and gives
 * the base class that binding's edit text and layout children. BaseTextField decides when
 * inflateViewBinding runs and how the two children are used.
 */
package com.fenletra.honeycomb.textfield

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.fenletra.honeycomb.base.BaseTextField
import com.fenletra.honeycomb.base.BaseTextFieldEditText
import com.fenletra.honeycomb.base.BaseTextFieldLayout
import com.fenletra.honeycomb.databinding.TextFieldBinding

public class TextField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseTextField<TextFieldBinding>(context, attrs, defStyle) {

    override val textFieldEditText: BaseTextFieldEditText
        get() = viewBinding.textFieldEditText

    override val textFieldLayout: BaseTextFieldLayout
        get() = viewBinding.textFieldLayout

    override fun inflateViewBinding(): TextFieldBinding {
        // The two-argument generated inflate takes this view as the parent, so the layout's views
        // become children of this field.
        return TextFieldBinding.inflate(LayoutInflater.from(context), this)
    }
}
