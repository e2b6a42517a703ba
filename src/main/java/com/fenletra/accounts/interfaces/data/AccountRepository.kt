package com.fenletra.accounts.interfaces.data

import io.reactivex.Observable
import io.reactivex.Single
import com.fenletra.accounts.interfaces.data.model.AccountsSummary
import com.fenletra.accounts.interfaces.data.model.BalanceSummary
import com.fenletra.accounts.interfaces.data.model.Message
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonMessages
import com.fenletra.netbank.domain.Account
import kotlinx.coroutines.flow.Flow

/**
 * Accounts API for retrieving basic account information.
 */
interface AccountRepository {
    /**
     * Provides the accounts summary observable.
     *
     * @return Accounts summary observable
     */
    fun loadAccounts(): Observable<AccountsSummary>

    /**
     * Provide a flow that emits accounts summary data.
     */
    val accountsSummaryFlow: Flow<AccountsSummary>

    /**
     * Get the currently available accounts information.
     */
    fun getAccounts(): List<Account>

    /**
     * Get the most recently loaded account messages.
     */
    fun getMessages(): List<Message>

    /**
     * Get the most current summary balance information that is available.
     */
    fun getSummaryBalance(): BalanceSummary?

    /**
     * Get the Sync Time Stamp in case of fallback
     */
    fun getFallbackTimeStamp(): Long?

    /**
     * Balance sync process; each syncing event is passed to [onEventCollect].
     */
    suspend fun balanceSyncFlow(onEventCollect: (BalanceSyncingEvent) -> Unit)


    /**
     * This variable is used to determine if data has been fetched from a fall back network strategy.
     */
    fun isInFallbackMode(): Boolean

    /**
     * This variable is used to determine if the internal account cache is still valid.
     */
    val isCacheInvalidated: Boolean

    /**
     * Set the provided [defaultDepositAccount] as the default deposit account.
     *
     * @return the observable resulting from an attempt to set the [defaultDepositAccount]
     * as the default deposit account.
     */
    fun setDefaultDepositAccount(defaultDepositAccount: Account): Single<Result<Void?, ReasonMessages>>

    /**
     * Returns whether the list of accounts is valid.
     */
    fun accountsValid(): Boolean

    /**
     * Checks if the customer has no accounts opened
     *
     * @return true, if the customer didn't have any previous accounts
     * false, if the customer is an existing customer
     */
    fun customerHasNoAccounts(): Boolean
}
