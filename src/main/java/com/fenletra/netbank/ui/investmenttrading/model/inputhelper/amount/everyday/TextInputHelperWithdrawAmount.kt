/*
 * Withdrawal amount text field helper that keeps the library amount behaviour and attaches
 * ValueValidatorWithdrawAmount, built once from the given limit and content.
 */
package com.fenletra.netbank.ui.investmenttrading.model.inputhelper.amount.everyday

import com.fenletra.honeycombposables.honeycomb.textfield.helper.TextFieldInputHelperAmount
import com.fenletra.netbank.business.investmenttrading.dto.content.ScreenContentOrderPad
import com.fenletra.netbank.ui.investmenttrading.model.inputhelper.amount.CustomTextFieldInputHelper
import com.fenletra.netbank.ui.investmenttrading.model.inputhelper.amount.CustomValidator

internal class TextInputHelperWithdrawAmount(
    maximumInput: Double,
    content: ScreenContentOrderPad,
) : TextFieldInputHelperAmount(),
    CustomTextFieldInputHelper {
    /**
     * maximumInput becomes the inclusive upper bound the validator accepts.
     */
    override val customValidator: CustomValidator = ValueValidatorWithdrawAmount(maximumInput, content)
}
