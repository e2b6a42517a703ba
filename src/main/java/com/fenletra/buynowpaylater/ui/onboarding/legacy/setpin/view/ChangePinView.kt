/*
 * A custom ConstraintLayout that inflates the set-PIN layout and lets a caller fill in the header,
 * subtitle, description list, the two secure PIN fields and the submit button. Each of these falls
 * back to a string resource when given null. The field setup methods attach a
 * SecureTextInputHelper and forward value changes to an optional callback. On click, button
 * validates both fields and passes both values to its callback only when both succeed. The field
 * values can be read back at any time, and the mismatch strings are resolved once at construction
 * for callers to use.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenletra.buynowpaylater.ui.R
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterComponentSetpinBinding
import com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.fragment.SetPinAdapter
import com.fenletra.core.accessibilityextension.setCompatAccessibilityHeader
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidation
import com.fenletra.honeycomb.securetextinputhelper.SecureTextInputHelper

internal class ChangePinView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * attachToParent is true, so the inflated views become children of this view itself.
     */
    private val binding = BuyNowPayLaterComponentSetpinBinding.inflate(
            LayoutInflater.from(context), this, true
    )

    private val descriptionAdapter: SetPinAdapter = SetPinAdapter()

    /**
     * The values entered in the two PIN fields, read again by the fragment after a step up.
     */
    val input: String get() = binding.inputPin.value
    val inputConfirm: String get() = binding.inputPinConfirm.value
    /**
     * Resolved once in the constructor; this view never displays these strings itself.
     */
    val mismatchTitle: String = context.getString(
            R.string.buy_now_pay_later_set_pin_error_mismatch_title
    )
    val mismatchDescription: String = context.getString(
            R.string.buy_now_pay_later_set_pin_error_mismatch_description
    )

    fun header(text: String? = null) {
        binding.setPinHeader.text = text
                ?: context.getString(R.string.buy_now_pay_later_set_pin_header_title)
        // Marks the header as an accessibility heading on every call, whether the text is the
        // caller's or the default.
        binding.setPinHeader.setCompatAccessibilityHeader(true)
    }

    fun subtitle(text: String? = null) {
        binding.setPinSubtitle.text = text
                ?: context.getString(R.string.buy_now_pay_later_set_pin_sub_title)
    }

    fun descriptions(texts: List<String>? = null) {
        binding.setPinRecyclerView.apply {
            // The layout manager and adapter are set again on every call, and the layout animation
            // is scheduled for the next layout pass.
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            scheduleLayoutAnimation()
            adapter = descriptionAdapter
            // A null or empty list falls back to the two default descriptions. For example,
            // emptyList() shows the first and second default strings.
            if (texts.isNullOrEmpty()) {
                descriptionAdapter.updateData(
                        listOf(
                                this@ChangePinView.context.getString(R.string.buy_now_pay_later_set_pin_first_description),
                                this@ChangePinView.context.getString(R.string.buy_now_pay_later_set_pin_second_description)
                        )
                )
            } else {
                descriptionAdapter.updateData(texts)
            }
        }
    }

    fun input(
            text: String? = null,
            inputCallback: (() -> Unit)? = null,
            inputHelper: SecureTextInputHelper
    ) {
        binding.inputPin.apply {
            label = text ?: context.getString(R.string.buy_now_pay_later_set_pin_text_label)
            this.inputHelper = inputHelper
            // Both listener arguments are ignored, so the callback only learns that the value
            // changed and must read input to get it.
            onValueChangeListener = { _, _ ->
                inputCallback?.invoke()
            }
        }
    }

    fun inputConfirm(text: String? = null, inputCallback: (() -> Unit)? = null, inputHelper: SecureTextInputHelper
    ) {
        binding.inputPinConfirm.apply {
            label = text ?: context.getString(R.string.buy_now_pay_later_set_pin_text_confirm_label)
            this.inputHelper = inputHelper
            onValueChangeListener = { _, _ ->
                inputCallback?.invoke()
            }
        }
    }

    fun button(
            text: String? = null,
            buttonCallback: ((inputPin: String, inputConfirmPin: String) -> Unit)?
    ) {
        with(binding) {
            setPinButton.text = text ?: context.getString(R.string.buy_now_pay_later_set_pin_button)
            setPinButton.setOnClickListener {
                // Both fields are validated before either result is checked, so the confirm field
                // is validated even when the first one fails.
                val inputPinValidation = inputPin.validate()
                val inputPinConfirmValidation = inputPinConfirm.validate()
                // The callback runs only when both results are Success. Otherwise, focus goes to
                // the first field whose result is Error. If both fail, only inputPin gets
                // accessibility focus.
                if (inputPinValidation is ValueValidation.Success
                        && inputPinConfirmValidation is ValueValidation.Success
                ) {
                    buttonCallback?.invoke(inputPin.value, inputPinConfirm.value)
                } else if (inputPinValidation is ValueValidation.Error) {
                    binding.inputPin.requestAccessibilityFocus()
                } else if (inputPinConfirmValidation is ValueValidation.Error) {
                    binding.inputPinConfirm.requestAccessibilityFocus()
                }
            }
        }
    }

    /**
     * These return the same values as the input properties, typed as CharSequence.
     */
    fun getInput(): CharSequence = binding.inputPin.value
    fun getInputConfirm(): CharSequence = binding.inputPinConfirm.value
}
