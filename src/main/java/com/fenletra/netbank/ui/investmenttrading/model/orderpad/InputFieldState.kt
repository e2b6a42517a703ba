/*
 * Holds the label, input helper and optional help text for one order-pad input field.
 */
package com.fenletra.netbank.ui.investmenttrading.model.orderpad

import com.fenletra.honeycomb.textinputhelper.TextInputHelper

data class InputFieldState(
    val inputLabel: String,
    val inputHelper: TextInputHelper,
    val inputHelpText: InputHelpText? = null,
)
