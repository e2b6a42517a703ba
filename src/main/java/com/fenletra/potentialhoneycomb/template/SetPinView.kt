/*
 * Lays out two PIN fields, a header, a body, privacy text and a button, and reports the entered
 * PIN to a caller when the button is used. init gives both fields the same set-PIN input helper
 * and wires the button to handlePinConfirm. handlePinConfirm validates both fields, moves
 * accessibility focus to the first problem, and passes the first field's value plus a completeness
 * flag to the listener stored by setButtonClickListener. The remaining getters and setters read
 * and write text and visibility directly on the binding.
 */
package com.fenletra.potentialhoneycomb.template

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.appdynamics.eumagent.runtime.c
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.databinding.TemplateSetPinBinding
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidation
import com.fenletra.honeycomb.securetextinputhelper.SecureTextInputHelper
import com.fenletra.honeycomb.securetextinputhelper.SecureTextInputHelperSetPin

class SetPinView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val viewBinding = TemplateSetPinBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Stays null until setButtonClickListener is called; button presses before then still validate
     * the fields but report to no one.
     */
    private var onButtonOnClickListener: ((pin: String, isPinComplete: Boolean) -> Unit)? = null

    init {
        setupPin()
        setupButton()
    }

    private fun handlePinConfirm() {
        var pinIsComplete = true
        // Both fields are validated up front, so both can show their errors at once even though
        // focus moves only to the first problem.
        val validation1 = viewBinding.pin.validate()
        val validation2 = viewBinding.confirmPin.validate()

        val hasError = validation1 is ValueValidation.Error

        // Focus goes to the first problem in this order: a pin error, then a confirm error, then a
        // mismatch, which is raised only when both fields are valid on their own.
        if (hasError) {
            viewBinding.pin.requestAccessibilityFocus()
        } else if (validation2 is ValueValidation.Error) {
            viewBinding.confirmPin.requestAccessibilityFocus()
        } else {
            if (viewBinding.pin.value != viewBinding.confirmPin.value) {
                viewBinding.confirmPin.setError(R.string.validation_card_pin_pin_mismatch)
                viewBinding.confirmPin.requestAccessibilityFocus()
            }
        }

        // For example, pin "1234" and confirm "1235", both valid, give false; the listener still
        // receives "1234", so callers must check the flag.
        pinIsComplete = pinIsComplete && !hasError
                && viewBinding.pin.value == viewBinding.confirmPin.value
                && validation2 !is ValueValidation.Error

        onButtonOnClickListener?.invoke(viewBinding.pin.value, pinIsComplete)
    }

    private fun setupButton() {
        c.C(viewBinding.setPinButton) {
            handlePinConfirm()
        }
    }

    private fun setupPin() {
        viewBinding.pin.inputHelper = SecureTextInputHelperSetPin
        viewBinding.confirmPin.inputHelper = SecureTextInputHelperSetPin
    }

    fun getBodyText(): String =
        viewBinding.setPinBody.text.toString()

    fun getButtonText(): String =
        viewBinding.setPinButton.text.toString()

    fun getHeaderText(): String =
        viewBinding.setPinHeader.text.toString()

    fun getPrivacyText(): String =
        viewBinding.setPinPrivacyText.text.toString()

    /**
     * Returns a View visibility constant such as View.VISIBLE or View.GONE.
     */
    fun getPrivacyVisibility(): Int =
        viewBinding.setPinPrivacyText.visibility

    /**
     * Reads the helper from the first field only; setTextInputHelper keeps both fields on the same
     * helper.
     */
    fun getTextInputHelper(): SecureTextInputHelper =
        viewBinding.pin.inputHelper

    fun setBodyText(bodyText: String) {
        viewBinding.setPinBody.text = bodyText
    }

    fun setButtonClickListener(listener: (pin: String, isPinComplete: Boolean) -> Unit) {
        onButtonOnClickListener = listener
    }

    fun setButtonText(buttonText: String) {
        viewBinding.setPinButton.text = buttonText
    }

    fun setHeaderText(headerText: String) {
        viewBinding.setPinHeader.text = headerText
    }

    fun setPrivacyText(privacyText: String) {
        viewBinding.setPinPrivacyText.text = privacyText
    }

    fun setPrivacyVisibility(visibility: Int) {
        viewBinding.setPinPrivacyText.visibility = visibility
    }

    /**
     * Both fields get the same helper, so the PIN and its confirmation follow the same input
     * rules.
     */
    fun setTextInputHelper(inputHelper: SecureTextInputHelper) {
        viewBinding.pin.inputHelper = inputHelper
        viewBinding.confirmPin.inputHelper = inputHelper
    }
}
