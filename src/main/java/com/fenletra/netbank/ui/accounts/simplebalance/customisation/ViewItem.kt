/*
 * Models the rows of the customisation list: a subtitle, a separator, and account rows that carry
 * preformatted amount text and a selection flag.
 */
package com.fenletra.netbank.ui.accounts.simplebalance.customisation

import com.fenletra.accounts.interfaces.business.redesign.AccountSummary

sealed interface ViewItem {
    data class SubtitleItem(val hasAvailableAccounts: Boolean): ViewItem
    object SeparatorItem: ViewItem
    data class AccountItem(
        val account: AccountSummary,
        val amountText: String,
        val isSelected: Boolean,
    ): ViewItem
}
