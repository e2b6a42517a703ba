/*
 * Compound PIN-entry component: it inflates its layout into itself, and each configuration method
 * fills one part, with a null argument falling back to a built-in string resource. A caller sets
 * up the header, subtitle, descriptions, both inputs and the button; the button's click listener
 * then validates both fields and hands their values to the callback only when both pass. The view
 * does not compare the two PINs itself; mismatchTitle and mismatchDescription are exposed so a
 * caller can show a mismatch message.
 */
package com.fenletra.netbank.ui.cardsettings.setpin.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenletra.core.accessibilityextension.setCompatAccessibilityHeader
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidation
import com.fenletra.honeycomb.securetextinputhelper.SecureTextInputHelper
import com.fenletra.netbank.ui.cardsettings.R as CardSettingsResources
import com.fenletra.netbank.ui.cardsettings.databinding.CardSettingsComponentSetpinBinding
import com.fenletra.netbank.ui.cardsettings.setpin.view.viewholder.DescriptionAdapter

internal class ChangePinView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout at construction.
     */
    private val binding = CardSettingsComponentSetpinBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * One adapter per view, reused by every descriptions call.
     */
    private val descriptionAdapter = DescriptionAdapter()

    /**
     * Resolved once at construction; not read within this class, only exposed to callers.
     */
    val mismatchTitle: String =
        context.getString(CardSettingsResources.string.card_settings_set_pin_error_mismatch_title)

    val mismatchDescription: String =
        context.getString(CardSettingsResources.string.card_settings_set_pin_error_mismatch_description)

    fun header(text: String? = null) {
        with(binding.changePinHeader) {
            this.text = text ?: this@ChangePinView.context.getString(
                CardSettingsResources.string.card_settings_set_pin_header_title
            )
            // Marks the header as a heading for accessibility services on every call.
            this.setCompatAccessibilityHeader(true)
        }
    }

    fun subtitle(text: String? = null) {
        binding.changePinSubtitle.text = text ?: context.getString(
            CardSettingsResources.string.card_settings_set_pin_sub_title
        )
    }

    /**
     * Each call reapplies a vertical layout manager, restarts the layout animation and reattaches
     * the same adapter. Null or empty texts show two default descriptions; for example, an empty
     * list gives the generic first description followed by the second one.
     */
    fun descriptions(texts: List<String>? = null) {
        binding.changePinRecyclerView.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            scheduleLayoutAnimation()
            adapter = descriptionAdapter
        }

        with(descriptionAdapter) {
            if (texts.isNullOrEmpty()) {
                this.updateData(
                    listOf(
                        context.getString(CardSettingsResources.string.card_settings_set_pin_first_description_generic),
                        context.getString(CardSettingsResources.string.card_settings_set_pin_second_description)
                    )
                )
            } else {
                updateData(texts)
            }
        }
    }

    fun input(
        text: String? = null,
        inputCallback: (() -> Unit)? = null,
        inputHelper: SecureTextInputHelper
    ) {
        binding.inputPin.run {
            label = text ?: this@ChangePinView.context.getString(
                CardSettingsResources.string.card_settings_set_pin_text_label
            )
            this.inputHelper = inputHelper
            // Both listener arguments are ignored; the callback runs with no data on each value
            // change, so a caller reads the values through getInput and getInputConfirm.
            onValueChangeListener = { _, _ ->
                inputCallback?.invoke()
            }
        }
    }

    fun inputConfirm(
        text: String? = null,
        inputCallback: (() -> Unit)? = null,
        inputHelper: SecureTextInputHelper
    ) {
        binding.inputPinConfirm.run {
            label = text ?: this@ChangePinView.context.getString(
                CardSettingsResources.string.card_settings_set_pin_text_confirm_label
            )
            this.inputHelper = inputHelper
            onValueChangeListener = { _, _ ->
                inputCallback?.invoke()
            }
        }
    }

    /**
     * Current raw value of the first PIN field, unvalidated.
     */
    fun getInput(): CharSequence {
        return binding.inputPin.value
    }

    fun getInputConfirm(): CharSequence {
        return binding.inputPinConfirm.value
    }

    fun button(
        text: String? = null,
        buttonCallback: ((inputPin: String, inputPinConfirm: String) -> Unit)?
    ) {
        with(binding) {
            changePinButton.apply {
                setText(text ?: this@ChangePinView.context.getString(
                    CardSettingsResources.string.card_settings_set_pin_button
                ))
            }.setOnClickListener {
                // Both validations run before the check, so neither is skipped when the first
                // fails.
                val inputPinValidation = inputPin.validate()
                val inputPinConfirmValidation = inputPinConfirm.validate()
                if (inputPinValidation is ValueValidation.Success &&
                    inputPinConfirmValidation is ValueValidation.Success
                ) {
                    val inputPinValue = inputPin.value
                    val inputPinConfirmValue = inputPinConfirm.value
                    // The callback gets the values only when both fields pass; a null callback
                    // makes the click do nothing further.
                    buttonCallback?.invoke(inputPinValue, inputPinConfirmValue)
                } else {
                    // Move accessibility focus to the first field that failed validation
                    if (inputPinValidation is ValueValidation.Error) {
                        this@ChangePinView.binding.inputPin.requestAccessibilityFocus()
                    } else if (inputPinConfirmValidation is ValueValidation.Error) {
                        this@ChangePinView.binding.inputPinConfirm.requestAccessibilityFocus()
                    }
                }
            }
        }
    }
}
