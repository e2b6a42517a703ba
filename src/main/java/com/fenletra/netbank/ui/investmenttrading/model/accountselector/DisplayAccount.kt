/*
 * Holds one selectable account row: its hash, name, raw and displayed numbers and type name, plus
 * screen-reader forms of the displayed number and type.
 */
package com.fenletra.netbank.ui.investmenttrading.model.accountselector

data class DisplayAccount(
    val accountNumberHash: String,
    val accountName: String,
    val accountNumber: String,
    val accountDisplayedNumber: String,
    val accountTypeName: String,
    val accountNumberContentDescription: String,
    val accountTypeNameContentDescription: String,
)
