/*
 * Checks a raw amount string from the order pad keyboard against blank, minimum, maximum and
 * balance rules. It reports the first rule that fails. Most messages come from
 * ScreenContentOrderPad, and only the upper-limit error uses a string resource.
 */
package com.fenletra.netbank.ui.investmenttrading.model.inputhelper.amount.everyday

import com.fenletra.netbank.business.investmenttrading.dto.content.ScreenContentOrderPad
import com.fenletra.netbank.ui.investmenttrading.R
import com.fenletra.netbank.ui.investmenttrading.model.inputhelper.amount.CustomValidator
import com.fenletra.netbank.ui.investmenttrading.model.inputhelper.amount.CustomValueValidation

/**
 * Validator for a single investment amount input into the keyboard
 */
internal class InvestmentAmountValidator(
    private val accountBalance: Double,
    private val content: ScreenContentOrderPad,
) : CustomValidator {
    companion object {
        /**
         * Only amounts strictly above this fail, so 99,999,999.99 itself passes.
         */
        private const val MAX_INVESTMENT_AMOUNT = 99_999_999.99
        private const val MIN_INVESTMENT_AMOUNT = 2.0
    }

    override fun validate(value: String): CustomValueValidation {
        // Blank or unparsable text coerces to 0.0, so "abc" fails the minimum check instead of
        // throwing.
        val amount = value.coerceToDouble()
        return when {
            // Blank must come before the minimum check, because blank also coerces to 0.0 and
            // would otherwise show the minimum message.
            value.isBlank() -> CustomValueValidation.DynamicError(content.emptyInvestmentAmountInputMessage)
            amount < MIN_INVESTMENT_AMOUNT -> CustomValueValidation.DynamicError(content.minimumInvestmentMessage)
            amount > MAX_INVESTMENT_AMOUNT -> {
                CustomValueValidation.Error(R.string.order_pad_everyday_input_error_max_investment)
            }

            // Balance is checked last: with a balance of 50.0, "60" passes the minimum and maximum
            // checks and fails here.
            amount > accountBalance -> CustomValueValidation.DynamicError(content.insufficientFundMessage)
            else -> CustomValueValidation.Success
        }
    }
}
