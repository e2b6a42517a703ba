package com.fenletra.netbank.ui.commsec.viewmodel.transactiondetails

/**
 * Details of a settlement account
 *
 * @property name The account's name.
 * @property displayAccountNumber The account number to be displayed to the user.
 * @property displayBsb The BSB number to be displayed to the user.
 */
data class SettlementAccount(
    val name: String,
    val displayAccountNumber: String,
    val displayBsb: String
)
