/*
 * Declares transaction loading for an account as RxJava Singles of list items, with the held list
 * and a per-account status flag readable synchronously.
 */
package com.fenletra.accounts.details.business.api

import io.reactivex.Single

import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.data.api.dto.TransactionFilter
import com.fenletra.netbank.domain.Account

interface TransactionsModel {

    /**
     * Null is an allowed result here, separate from an empty list.
     */
    fun getLoadedTransactions(): List<AccountDetailListItem>?

    data class StatusFlag(
        val hasCategoryWithTransaction: Boolean = false,
        val isInFallBackExperience: Boolean = false,
        val pendingAmount: Double? = null,
        val isTransactionsFailedToLoad: Boolean = false,
    )

    /**
     * forceToUseFallBackExperience defaults to false and filter to null, so callers may pass only
     * the account.
     */
    fun loadNewTransactions(
        account: Account,
        forceToUseFallBackExperience: Boolean = false,
        filter: TransactionFilter? = null
    ): Single<List<AccountDetailListItem>>

    fun loadMoreTransactions(
        account: Account
    ): Single<List<AccountDetailListItem>>

    fun getStatusFlag(account: Account): StatusFlag
}
