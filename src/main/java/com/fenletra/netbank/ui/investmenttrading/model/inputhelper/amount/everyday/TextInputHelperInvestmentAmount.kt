/*
 * Provides a lenient string-to-double conversion and an investment amount text field helper. The
 * helper keeps the library amount behaviour and adds InvestmentAmountValidator as its custom
 * validator.
 */
package com.fenletra.netbank.ui.investmenttrading.model.inputhelper.amount.everyday

import com.fenletra.honeycombposables.honeycomb.textfield.helper.TextFieldInputHelperAmount
import com.fenletra.netbank.business.investmenttrading.dto.content.ScreenContentOrderPad
import com.fenletra.netbank.ui.investmenttrading.model.inputhelper.amount.CustomTextFieldInputHelper
import com.fenletra.netbank.ui.investmenttrading.model.inputhelper.amount.CustomValidator

/**
 * Returns 0.0 instead of null or throwing, so "12.5" gives 12.5 while "" and "1.2.3" give 0.0.
 */
fun String.coerceToDouble(): Double {
    return if (this.isBlank()) 0.0 else toDoubleOrNull() ?: 0.0
}

internal class TextInputHelperInvestmentAmount(
    accountBalance: Double,
    content: ScreenContentOrderPad,
) : TextFieldInputHelperAmount(),
    CustomTextFieldInputHelper {
    override val customValidator: CustomValidator = InvestmentAmountValidator(accountBalance, content)
}
