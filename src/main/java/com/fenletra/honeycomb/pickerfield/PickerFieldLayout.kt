/*
 * Extends the material input layout so that a non-blank error also shows an alert icon before the
 * error text, while a blank or null error switches the error off. showErrorState tracks whether
 * that icon styling is on: setError turns it on, and setErrorEnabled(false), whether called
 * directly or from a blank error, turns it off.
 */
package com.fenletra.honeycomb.pickerfield

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.common.view.ErrorIconContainer
import com.google.android.material.textfield.TextInputLayout
import androidx.appcompat.content.res.AppCompatResources

/**
 * Input layout of a picker field that shows an alert icon next to its error text.
 */
class PickerFieldLayout @JvmOverloads constructor(

    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes
    defStyleAttr: Int = R.attr.dateFieldLayoutStyle

) : TextInputLayout(context, attrs, defStyleAttr) {

    private val errorAlertIconDrawable by lazy {
        AppCompatResources.getDrawable(context, R.drawable.icon_message_alert16)
    }

    private val compoundDrawableErrorMargin by lazy {
        resources.getDimension(
            R.dimen.compound_drawable_error_margin
        )
    }

    private val compoundDrawablePadding by lazy {
        resources.getDimension(
            R.dimen.compound_drawable_padding
        )
    }

    /**
     * Setting it finds the material error TextView and hides it from accessibility, because
     * PickerField already includes the error in its own description. It then sets the wrapped
     * alert icon at the start of the text.
     */
    private var showErrorState: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                findViewById<TextView>(com.google.android.material.R.id.textinput_error)?.apply {
                    importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
                    errorAlertIconDrawable?.apply {
                        setCompoundDrawablesWithIntrinsicBounds(
                            ErrorIconContainer(this, compoundDrawableErrorMargin),
                            null,
                            null,
                            null
                        )
                        // Unqualified compoundDrawablePadding is the error TextView's. The
                        // qualified one is this layout's dimension, used only while the error
                        // state is on.
                        compoundDrawablePadding = if (value) this@PickerFieldLayout.compoundDrawablePadding.toInt() else 0

                        // Clear the padding of the error text's parent layout
                        val parent = parent
                        if (parent is LinearLayout) {
                            parent.setPadding(0, 0, 0, 0)
                        }
                    }
                }
            }
        }

    @SuppressLint("RestrictedApi")
    override fun setError(errorText: CharSequence?) {
        if (!errorText.isNullOrBlank()) {
            super.setError(errorText)
            showErrorState = true
        } else {
            setErrorEnabled(false)
        }
    }

    override fun setErrorEnabled(enabled: Boolean) {
        super.setErrorEnabled(enabled)
        // Enabling never turns the state on by itself. True and enabled stays true, true and
        // disabled becomes false, and false stays false until setError gets non-blank text.
        showErrorState = showErrorState && enabled
        drawableStateChanged()
    }
}
