/*
 * Light-static counterpart of TextField with the same structure: it inflates
 * TextFieldLightStaticBinding into itself and exposes that binding's edit text and layout to
 * BaseTextField. Only the binding type, and so the inflated layout, differs.
 */
package com.fenletra.honeycomb.textfield

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.fenletra.honeycomb.base.BaseTextField
import com.fenletra.honeycomb.base.BaseTextFieldEditText
import com.fenletra.honeycomb.base.BaseTextFieldLayout
import com.fenletra.honeycomb.databinding.TextFieldLightStaticBinding

/**
 * defStyle defaults to 0, so no theme style attribute applies to this container by default.
 */
public class TextFieldLightStatic @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseTextField<TextFieldLightStaticBinding>(context, attrs, defStyle) {

    override val textFieldEditText: BaseTextFieldEditText
        get() = viewBinding.textFieldEditText

    override val textFieldLayout: BaseTextFieldLayout
        get() = viewBinding.textFieldLayout

    override fun inflateViewBinding(): TextFieldLightStaticBinding {
        // Same attach-to-this inflation as TextField, so the layout's views become direct
        // children.
        return TextFieldLightStaticBinding.inflate(
            LayoutInflater.from(context), this
        )
    }
}
