/*
 * Maps an account summary plus visibility decisions into the home screen's UI item, and throws
 * when the first formatted account number is empty; the view model catches that and shows the
 * Error state.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.home

import com.fenletra.accounts.interfaces.business.redesign.AccountSummary

object MerchantsHomeItemHelper {

    fun buildHomeUiItem(
        account: AccountSummary,
        isManageButtonVisible: Boolean?,
        isTransactionsTileVisible: Boolean,
    ): MerchantsHomeUiItem {
        // first() also throws when there are no formatted numbers, which the caller handles the
        // same way.
        val maskedAccountNumber = account.formattedAccountNumbers.first()
            .takeIf { it.isNotEmpty() }
            ?: throw IllegalArgumentException("Masked account number cannot be empty")
        return MerchantsHomeUiItem(
            maskedAccountNumber = maskedAccountNumber,
            accountName = account.name,
            accountHash = account.id,
            accountNumber = account.accountNumber,
            isManageButtonVisible = isManageButtonVisible,
            isTransactionsTileVisible = isTransactionsTileVisible,
        )
    }

}
