package com.fenletra.honeycomb.base

import android.content.Context
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.common.view.ErrorIconContainer
import com.google.android.material.textfield.TextInputLayout

/**
 * Layout wrapping a secure text field: the end icon shows or hides the password, tinted with
 * [getActionColorResId], and errors carry the [getErrorIconDrawableResId] icon as in
 * [BaseTextFieldLayout].
 */
abstract class BaseSecureTextFieldLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.secureTextFieldLayoutStyle
) : TextInputLayout(context, attrs, defStyle) {

    init {
        endIconMode = END_ICON_PASSWORD_TOGGLE
        setEndIconTintList(ContextCompat.getColorStateList(context, getActionColorResId()))
    }

    /**
     * Whether the password is shown as plain text; false masks it.
     */
    var showPassword: Boolean
        get() = editText?.transformationMethod !is PasswordTransformationMethod
        set(value) {
            editText?.apply {
                // The cursor stays where it was when the masking changes.
                val selection = selectionEnd
                transformationMethod = if (value) null else PasswordTransformationMethod.getInstance()
                if (selection >= 0) setSelection(selection)
            }
        }

    @ColorRes
    open fun getActionColorResId(): Int = R.color.textAction

    @DrawableRes
    open fun getErrorIconDrawableResId(): Int = R.drawable.icon_message_alert16

    private var showErrorState: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            findViewById<TextView>(com.google.android.material.R.id.textinput_error)?.apply {
                // The field announces its own error, so the error text is not read twice.
                importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                val errorIcon = AppCompatResources.getDrawable(context, getErrorIconDrawableResId()) ?: return
                setCompoundDrawablesWithIntrinsicBounds(
                    ErrorIconContainer(errorIcon, resources.getDimension(R.dimen.compound_drawable_error_margin)),
                    null,
                    null,
                    null
                )
                compoundDrawablePadding = if (value) resources.getDimension(R.dimen.compound_drawable_padding).toInt() else 0
                (parent as? LinearLayout)?.setPadding(0, 0, 0, 0)
            }
        }

    override fun setError(errorText: CharSequence?) {
        // A null or blank message turns error mode off instead of showing an empty error line.
        if (errorText.isNullOrBlank()) {
            isErrorEnabled = false
        } else {
            super.setError(errorText)
            showErrorState = true
        }
    }

    override fun setErrorEnabled(enabled: Boolean) {
        super.setErrorEnabled(enabled)
        showErrorState = showErrorState && enabled
    }
}
