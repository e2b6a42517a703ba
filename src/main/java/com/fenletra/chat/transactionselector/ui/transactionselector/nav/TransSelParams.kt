/*
 * Groups the account, product, selection-limit and day-count values that the launch intent
 * otherwise takes as separate parameters.
 */
package com.fenletra.chat.transactionselector.ui.transactionselector.nav

data class TransSelParams(
    val displayAccountName: String,
    val accountNumber: String,
    val productCode: String,
    val productSubCode: String,
    val formattedAccountNumber: String,
    val productName: String,
    val maxSelection: Int,
    val numberOfDays: Int
)
