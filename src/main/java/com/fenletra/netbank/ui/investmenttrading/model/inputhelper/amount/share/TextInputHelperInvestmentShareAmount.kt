/*
 * Share quantity text input helper that fills each helper role by forwarding to a dedicated
 * object. Text interface behaviour comes from TextInterfaceAmount by delegation, keystroke
 * filtering and cleaning from InputValidatorInvestmentShareAmount, and display formatting from
 * ValueFormatterInvestmentShareAmount. Value checking comes from ValueValidatorInvestmentAmount.
 * maxLength and precision are fixed at construction and passed to both the input validator and the
 * formatter, so both agree on allowed decimals. The class is open, so a subclass can override a
 * single role.
 */
package com.fenletra.netbank.ui.investmenttrading.model.inputhelper.amount.share

import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidator
import com.fenletra.honeycomb.inputhelper.textinterface.TextInterface
import com.fenletra.honeycomb.inputhelper.textinterface.TextInterfaceAmount
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatter
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidation
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidator
import com.fenletra.honeycomb.textinputhelper.TextInputHelper
import com.fenletra.netbank.ui.investmenttrading.model.inputhelper.amount.ValueValidatorInvestmentAmount

internal open class TextInputHelperInvestmentShareAmount(
    maxLength: Int,
    precision: Int,
) : TextInputHelper,
    TextInterface by TextInterfaceAmount,
    InputValidator,
    ValueFormatter,
    ValueValidator {
    private val inputValidator = InputValidatorInvestmentShareAmount(maxLength, precision)
    private val valueFormatter = ValueFormatterInvestmentShareAmount(precision)
    /**
     * Referenced as an object rather than constructed, so it receives neither maxLength nor
     * precision.
     */
    private val valueValidator = ValueValidatorInvestmentAmount

    override fun finalFormattedValue(value: String): String = valueFormatter.finalFormattedValue(value)

    override fun inlineFormattedValue(value: String): String = valueFormatter.inlineFormattedValue(value)

    override fun isCharacterEditable(character: Char): Boolean {
        return inputValidator.isCharacterEditable(character)
    }

    override fun isValid(input: CharSequence?): Boolean {
        return inputValidator.isValid(input)
    }

    override fun value(input: CharSequence?): String {
        // Returns the cleaned text with its whole part trimmed, or empty when it breaks the
        // decimal pattern.
        return inputValidator.value(input)
    }

    override fun validate(value: String): ValueValidation {
        return valueValidator.validate(value)
    }
}
