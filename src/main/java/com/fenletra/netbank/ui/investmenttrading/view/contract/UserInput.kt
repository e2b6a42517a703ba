/*
 * Pairs raw text input with the on/off state of a regular switch.
 */
package com.fenletra.netbank.ui.investmenttrading.view.contract

data class UserInput(
    val input: String,
    val regularSwitchOn: Boolean
)
