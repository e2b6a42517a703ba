package com.fenletra.betterbusinessloan.ui.view.paymorethanminimum

import com.fenletra.betterbusinessloan.ui.enums.RepaymentValidationResultKey
import com.fenletra.formatters.CurrencyFormatter
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

object AmountValidation {

    private const val THOUSAND_SEPARATOR = ','
    private const val DECIMAL_SEPARATOR = '.'
    private const val SPACE_CONTENT = " "
    private const val DASH_CONTENT = "-"
    private const val RESTRICT_LENGTH_21 = 21
    private const val RESTRICT_LENGTH_22 = 22
    private const val RESTRICT_LENGTH_20 = 20
    private const val MAX_INPUT_LENGTH = 23
    private const val DOUBLE_CHAR_LENGTH = 2
    private const val SINGLE_CHAR_LENGTH = 1
    private const val MAX_DECIMAL_PLACES = 3

    /**
     * This holds state between calls on a shared object, so callers interleaving inputs see each
     * other's last accepted value.
     */
    private var validInput: String = ""

    //Restrict empty string or single invalid character.
    private fun isEmptyOrSingleInvalidChar(input: String): Boolean {
        return input.isEmpty() || input.length == SINGLE_CHAR_LENGTH && (input.contains(
                THOUSAND_SEPARATOR
        ) || input.contains(DECIMAL_SEPARATOR) || input.contains(DASH_CONTENT) || input.contains(
                SPACE_CONTENT
        ))
    }

    // Check for valid decimal input.
    private fun isValidDecimalInput(input: String): Boolean {
        // substringAfter with the input as default means a value without a dot is measured whole.
        // Otherwise the fraction must stay under three digits: "12.34" passes, "12.345" does not.
        return !(input.first() == '.' || input.contains(',') || input.contains(" ") || input.contains(
                "-"
        )) && input.filter { it == '.' }.length < DOUBLE_CHAR_LENGTH && input.substringAfter(
                '.', input
        ).length < MAX_DECIMAL_PLACES
    }

    // Accept input whose length is 21 and whose last character is a dot.
    private fun isValidEndingWithDot(input: String): Boolean {
        return input.length == RESTRICT_LENGTH_21 && input.last() == '.'
    }

    // Check for valid integer input.
    private fun isValidIntegerInput(input: String): Boolean {
        // Only reached when there is no dot, so the dot-count check always passes here. The length
        // cap of 20 is what decides.
        return !(input.first() == '.' || input.contains(',') || input.contains(" ") || input.contains(
                "-"
        )) && input.filter { it == '.' }.length < DOUBLE_CHAR_LENGTH && input.length <= RESTRICT_LENGTH_20
    }

    // Accept input of length 22 or 23 that does not end with a dot and has no space or dash.
    private fun isValidMaxLength(input: String): Boolean {
        // Twenty-two and twenty-three character values pass without a digit check, so commas may
        // appear in them.
        return input.last() != '.' && !input.contains(" ") && !input.contains("-") && (input.length == RESTRICT_LENGTH_22 || input.length == MAX_INPUT_LENGTH)
    }

    /**
     * Validates the keyboard input based on certain conditions.
     *
     * @param inputValue The input value from the keyboard.
     * @return The validated input.
     */
    fun validateKeyBoardInput(inputValue: String): String {
        // Rejected input leaves validInput unchanged, so the last accepted value is returned. The
        // keyboard keeps its prior text; an empty or lone separator resets it to "".
        if (isEmptyOrSingleInvalidChar(inputValue)) {
            validInput = ""
        } else if (inputValue.contains(DECIMAL_SEPARATOR)) {
            if (isValidDecimalInput(inputValue)) validInput = inputValue
        } else if (isValidIntegerInput(inputValue)) validInput = inputValue
        else if (isValidEndingWithDot(inputValue)) validInput = inputValue
        else if (isValidMaxLength(inputValue)) validInput = inputValue

        return validInput
    }

    /**
     * Validates the entered repayment amount against the minimum and current repayment amounts.
     *
     * @param moreThanRepaymentAmount The entered repayment amount.
     * @param minimumAmount The minimum repayment amount.
     * @param currentRepaymentAmount The current repayment amount.
     * @return A [RepaymentValidationResultKey] describing the failure, otherwise true.
     */
    fun validateAmount(
            moreThanRepaymentAmount: String?, minimumAmount: String?, currentRepaymentAmount: String?
    ): Any {
        // Unparsable or null text becomes 0.0. A non-numeric entry is then compared as zero rather
        // than reported as empty.
        val moreThanRepaymentValue = moreThanRepaymentAmount?.toDoubleOrNull() ?: 0.0
        val minimumValue = minimumAmount?.toDoubleOrNull() ?: 0.0
        val currentRepaymentValue = currentRepaymentAmount?.toDoubleOrNull() ?: 0.0

        return when {
            // Empty is checked before the numeric comparisons because an empty entry also parses
            // to 0.0 and could otherwise match a zero current amount.
            moreThanRepaymentAmount.isNullOrEmpty() -> RepaymentValidationResultKey.EMPTY_INPUT
            // The exact Double comparison means "100" and "100.00" are equal, and equality is
            // reported before the minimum check.
            moreThanRepaymentValue == currentRepaymentValue -> RepaymentValidationResultKey.EQUAL_TO_CURRENT
            moreThanRepaymentValue < minimumValue -> RepaymentValidationResultKey.LESS_THAN_MINIMUM
            else -> true
        }
    }

    /**
     * Formats the amount with two decimal places, with or without grouping separators.
     *
     * @param amountValue The value to add formatting to.
     * @param withComma Whether to use the currency formatter with grouping separators.
     * @return The formatted value, or "0.00" if the value is not a number.
     */
    fun addFormats(amountValue: String, withComma: Boolean = true): String {
        val bigDecimalValue = try {
            amountValue.toBigDecimal()
        } catch (e: NumberFormatException) {
            // Any text BigDecimal cannot parse, including "", yields "0.00" instead of throwing.
            return "0.00"
        }

        return when {
            !withComma -> {
                // Locale.ENGLISH fixes the dot as decimal separator regardless of device locale,
                // e.g. 1234.5 gives "1234.50".
                val formatter = (NumberFormat.getInstance(Locale.ENGLISH) as DecimalFormat).apply {
                    minimumFractionDigits = 2
                    maximumFractionDigits = 2
                    isGroupingUsed = false
                }
                formatter.format(bigDecimalValue)
            }

            else -> {
                CurrencyFormatter.builder().currencyCode("")
                    .maxFractionDigits(2)
                    .format(bigDecimalValue).trim()
            }
        }
    }
}
