/*
 * Holds the display data for one account tile: identifiers, name, balance and available funds as
 * text, a formatter for the funds, an already-shared flag and the check box state.
 */
package com.fenletra.netbank.ui.digitalidentity.kit.view.composables.kitaccounttile

import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatter
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterAmount

/**
 * checkBoxState has no default, so every construction must supply it, while the funds formatter
 * falls back to ValueFormatterAmount.
 */
data class KitAccountModel(
    var accountBsb: CharSequence? = "",
    val accountName: String = "",
    val accountNumber: CharSequence = "",
    var accountAlternateIdentifier: CharSequence? = null,
    var accountBalance: CharSequence = "",
    val accountAvailableFunds: CharSequence = "",
    val accountFundsValueFormatter: ValueFormatter = ValueFormatterAmount,
    val showAlreadyShared: Boolean = false,
    val checkBoxState: CheckBoxState,
)
