/*
 * Help text under an input: info text may be null, error text never.
 */
package com.fenletra.netbank.ui.investmenttrading.model.orderpad

sealed class InputHelpText(
    val text: String?,
) {

    class InputInfoText(text: String?) : InputHelpText(text)
    class InputErrorText(text: String) : InputHelpText(text)
}
