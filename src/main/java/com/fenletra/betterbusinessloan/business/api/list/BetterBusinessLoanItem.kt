/*
 * Holds the loan amounts and account data that fill the account-details hero item.
 */
package com.fenletra.betterbusinessloan.business.api.list

import com.fenletra.accounts.details.business.api.model.AccountBasicInfo
import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.interfaces.business.redesign.AccountSummary

/**
 * Being a data class, equality compares all four properties, and accountBasicInfo may be null.
 */
data class BetterBusinessLoanItem(
    val balanceAmount: Double,
    val availableAmount: Double,
    val accountBasicInfo: AccountBasicInfo?,
    val account: AccountSummary,
) : AccountDetailListItem.AccountHero()
