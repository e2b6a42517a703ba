package com.fenletra.netbank.ui.investmenttrading.model.inputhelper.amount

import com.fenletra.honeycombposables.honeycomb.textfield.helper.TextFieldInputHelper

/**
 * Interface defining the requirements for input logic to work with
 * a honeycomb TextField.
 * Conforms to TextFieldInputHelper.
 */
interface CustomTextFieldInputHelper : TextFieldInputHelper {

    val customValidator: CustomValidator
}
