/*
 * Combines four objects into one helper that an input field can use through any of its five
 * interfaces: the amount text interface, the transaction limit input validator, the default value
 * formatter and the amount value validator. Every member forwards straight to one of these
 * objects. Input type and selection behaviour come from the amount interface. Character filtering
 * and validity follow the nine-digit, non-zero rule of InputValidatorTransactionLimitAmount.
 */
package com.fenletra.netbank.ui.cardsettings.settings.validators

import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidator
import com.fenletra.honeycomb.inputhelper.textinterface.TextInterface
import com.fenletra.honeycomb.inputhelper.textinterface.TextInterfaceAmount
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatter
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterDefault
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidation
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidator
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidatorAmount
import com.fenletra.honeycomb.textinputhelper.TextInputHelper

internal object TextInputHelperTransactionAmount : TextInputHelper, TextInterface, InputValidator,
    ValueFormatter, ValueValidator {
    private val textInterfaceAmount = TextInterfaceAmount
    private val inputValidator = InputValidatorTransactionLimitAmount
    private val valueFormatter = ValueFormatterDefault
    private val valueValidator = ValueValidatorAmount

    override val forceSelectionEnd: Boolean get() = textInterfaceAmount.forceSelectionEnd
    override val inputType: Int get() = textInterfaceAmount.inputType
    override fun finalFormattedValue(value: String): String = valueFormatter.finalFormattedValue(value)
    override fun inlineFormattedValue(value: String): String = valueFormatter.inlineFormattedValue(value)
    /**
     * Input checks go to the transaction limit validator, so what passes here is decided there;
     * ValueValidatorAmount serves only validate.
     */
    override fun isValid(input: CharSequence?): Boolean = inputValidator.isValid(input)
    override fun isCharacterEditable(character: Char): Boolean = inputValidator.isCharacterEditable(character)
    override fun value(input: CharSequence?): String = inputValidator.value(input)
    override fun validate(value: String): ValueValidation = valueValidator.validate(value)
}
