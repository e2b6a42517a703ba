/*
 * Declares the account repository contract that callers use to read, filter and watch a customer's
 * accounts. The same data comes in several shapes: blocking calls, suspend functions, RxJava
 * Single and Observable, Flow streams and a callback, so each caller can pick one that fits its
 * threading. Many loaders take an acceptFallbackCacheOnError or useCache flag, and
 * hasFallbackCache and getCacheTimestamp report the cache state. Change events go in through
 * notifyEventForAccounts, and balance sync events come out through the callback passed to
 * balanceSyncFlow.
 */
package com.fenletra.accounts.interfaces.business.model

import io.reactivex.Observable
import io.reactivex.Single
import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
import com.fenletra.accounts.interfaces.data.AccountsChangeEvent
import com.fenletra.accounts.interfaces.data.BalanceSyncingEvent
import com.fenletra.accounts.interfaces.data.model.Message
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonMessages
import com.fenletra.netbank.domain.Account
import kotlinx.coroutines.flow.Flow
import androidx.annotation.CallSuper

interface AccountsModel {
    fun hasFallbackCache(): Boolean
    /**
     * The return type is nullable, so callers must handle the case where no timestamp is
     * available.
     */
    fun getCacheTimestamp(): Long?

    fun sortAccounts(accounts: List<AccountSummary>, savedOrder: String): List<AccountSummary>

    /**
     * Get list of [Account]. Blocking call
     * @return list of [Account]
     */
    @CallSuper
    fun getAccounts(acceptFallbackCacheOnError: Boolean): List<Account>?

    @CallSuper
    suspend fun getAllAccounts(acceptFallbackCacheOnError: Boolean = false): List<Account>?

    /**
     * Load accounts and map to [AccountsRequestResult].
     * */
    @CallSuper
    fun loadAccounts(acceptFallbackCacheOnError: Boolean = false): Single<AccountsRequestResult>

    /**
     * Fetches accounts and notifies the result via the passed in callback.
     * */
    @CallSuper
    fun loadAccountsWithCallback(acceptFallbackCacheOnError: Boolean = false, accountsCallback: AccountsCallback?)

    /**
     * The list getters return nullable lists, so callers must handle null apart from an empty
     * list.
     */
    @CallSuper
    fun getTransactionalAccounts(): List<Account>?

    @CallSuper
    fun getEssentialSuperAccount(): Account?

    /**
     * Checks whether the customer has a visible MySpend savings account.
     * @return true if exists, false otherwise
     */
    @CallSuper
    fun hasVisibleMySpendSavingsAccount(): Boolean

    /**
     * Sets a new default deposit account.
     * @param defaultDepositAccount the account to set as the default
     */
    @CallSuper
    fun setDefaultDepositAccount(defaultDepositAccount: Account): Single<Result<Void?, ReasonMessages>>?

    @CallSuper
    fun getDefaultDepositAccount(): Account?

    /**
     * Gets the customer's visible default deposit account.
     */
    @CallSuper
    fun getVisibleDefaultDepositAccount(): Account?

    @CallSuper
    fun getVisibleCanTransferFromAccounts(useCache: Boolean): List<Account>?

    @CallSuper
    fun getVisibleCanIMTransferFromAccountsWithBalance(): List<Account>?

    @CallSuper
    fun getVisibleCanTransferToAccounts(useCache: Boolean): List<Account>?

    @CallSuper
    fun getCanEnquireAccounts(): List<Account>?

    @CallSuper
    fun getCanSetDefaultDepositAccounts(): List<Account>?

    @CallSuper
    fun getCanSetSimpleBalanceAccounts(): List<Account>?

    @CallSuper
    fun getCanCardlessCashFromAccounts(): List<Account>?

    @CallSuper
    fun getCanP2PFromAccounts(): List<Account>?

    @CallSuper
    fun getHiddenCanEnquireAccounts(): List<Account>?

    @CallSuper
    fun getAccountByMaskedAccountNumber(maskedAccountNumber: String, productCode: String, accounts: List<Account>): Account?

    @CallSuper
    fun getAccountByNumber(accountNumber: String?): Account?

    @CallSuper
    fun getAccountIdForAccountNumber(accountNumber: String): Int

    /**
     * The id lookup takes acceptFallbackCacheOnError, while the hash lookup below takes useCache.
     * These are separate parameters, and one cannot stand in for the other.
     */
    @CallSuper
    fun getAccountById(accountId: Int, acceptFallbackCacheOnError: Boolean): Account?

    @CallSuper
    fun getAccountByHash(accountHash: String, useCache: Boolean): Account?

    @CallSuper
    fun getAllCanTransferFromAccounts(useCache: Boolean): List<Account>?

    @CallSuper
    fun getAllCanTransferToAccounts(useCache: Boolean): List<Account>?

    @CallSuper
    fun getAllCanBpayFromAccounts(useCache: Boolean): List<Account>?

    @CallSuper
    fun getCachedAccountSummaryList(): List<AccountSummary>

    fun getAccountFlowByHash(accountHash: String): Flow<Account?>

    fun getAccountsSummaryListFlow(): Flow<List<AccountSummary>>

    fun getSimpleBalanceAccountsFlow(): Flow<List<AccountSummary>>

    /**
     * Defaults acceptFallbackCacheOnError to true, unlike getAllAccounts, loadAccounts and
     * loadAccountsWithCallback, which default it to false.
     */
    @CallSuper
    fun getAccountSummaryList(acceptFallbackCacheOnError: Boolean = true): Observable<List<AccountSummary>>

    /**
     * Returns a nullable list, whereas getCachedAccountSummaryList is declared non-null.
     */
    suspend fun getAllAccountSummaryList(): List<AccountSummary>?

    fun loadAccountsForSimpleBalance(): Observable<List<AccountSummary>>

    fun customerHasNoAccounts(): Boolean

    /**
     * Nullable like the account lists, so null and empty are distinct results.
     */
    fun getMessages(): List<Message>?

    fun getSmartAccessAccount(): Account?

    suspend fun balanceSyncFlow(onEventCollect: (BalanceSyncingEvent) -> Unit)

    /**
     * Takes an AccountsChangeEvent, while balanceSyncFlow hands BalanceSyncingEvent values to its
     * callback.
     */
    fun notifyEventForAccounts(event: AccountsChangeEvent)
}
