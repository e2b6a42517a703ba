/*
 * Groups a label, fixed supporting text and a custom text-field helper for one input.
 */
package com.fenletra.netbank.ui.investmenttrading.model.orderpad

import com.fenletra.netbank.ui.investmenttrading.model.inputhelper.amount.CustomTextFieldInputHelper

data class InputState(
    val inputLabel: String,
    val supportingText: String,
    val inputHelper: CustomTextFieldInputHelper,
)
