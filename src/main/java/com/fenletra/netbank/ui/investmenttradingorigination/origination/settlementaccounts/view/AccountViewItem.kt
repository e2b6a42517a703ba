/*
 * Immutable data for one selectable account row, which AccountsViewHolder displays.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.settlementaccounts.view

/**
 * isChecked defaults to false and viewType to ACCOUNT.
 */
data class AccountViewItem(
    val hash: String,
    val name: String,
    val accountNumber: String,
    val bsb: String,
    val formattedAccountNumber: String,
    val availableFunds: String,
    val isChecked: Boolean = false,
    override val viewType: ViewType = ViewType.ACCOUNT
) : ViewItem
