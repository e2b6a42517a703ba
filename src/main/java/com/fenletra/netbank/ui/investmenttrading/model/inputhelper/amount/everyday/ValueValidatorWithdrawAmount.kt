/*
 * Checks a withdrawal amount string against a fixed ceiling, reusing the investment content
 * messages for blank, zero and over-limit input.
 */
package com.fenletra.netbank.ui.investmenttrading.model.inputhelper.amount.everyday

import com.fenletra.netbank.business.investmenttrading.dto.content.ScreenContentOrderPad
import com.fenletra.netbank.ui.investmenttrading.model.inputhelper.amount.CustomValidator
import com.fenletra.netbank.ui.investmenttrading.model.inputhelper.amount.CustomValueValidation

internal class ValueValidatorWithdrawAmount(
    private val maximumInput: Double,
    private val content: ScreenContentOrderPad,
) : CustomValidator {

    override fun validate(value: String): CustomValueValidation {
        val amount = value.coerceToDouble()
        return when {
            value.isBlank() -> CustomValueValidation.DynamicError(content.emptyInvestmentAmountInputMessage)
            // Zero shows the minimum message, and so does unparsable text, since it coerces to
            // 0.0.
            amount == 0.0 -> CustomValueValidation.DynamicError(content.minimumInvestmentMessage)
            // The range is inclusive, so with maximumInput 100.0, "100" passes and "100.01"
            // reaches the else branch; negative amounts land there too.
            amount in 0.0..maximumInput -> CustomValueValidation.Success
            else -> CustomValueValidation.DynamicError(content.insufficientFundMessage)
        }
    }
}
