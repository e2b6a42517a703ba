/*
 * Exposes account data from AccountRepository as plain lookups, Rx streams, coroutine Flows and
 * net-position totals. Most list lookups go through getAccounts, which returns nothing when the
 * repository is in fallback mode unless the caller accepts cached data. The capability filters
 * then add isAcceptable checks on named boolean values. loadAccounts turns the repository load
 * into a single AccountsRequestResult on the main thread that never errors. getAccountSummaryList,
 * getAllAccounts, loadAccountsForSimpleBalance and loadAccountsWithCallback build on it and turn
 * Fail into an Observable error, an exception or a callback. getNetPosition picks between the
 * repository's summary totals and a sum of AUD balances chosen by profile.
 */
package com.fenletra.accounts.dashboard.business.usecase

import io.reactivex.Observable
import io.reactivex.Single
import android.annotation.SuppressLint
import io.reactivex.android.schedulers.AndroidSchedulers
import com.fenletra.accounts.dashboard.business.model.AccountBalanceSummary
import com.fenletra.accounts.dashboard.data.AccountsUtils
import com.fenletra.accounts.dashboard.data.flag.AccountsListAlwaysOnFlag
import com.fenletra.accounts.interfaces.business.model.AccountsCallback
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.business.model.AccountsRequestResult
import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
import com.fenletra.accounts.interfaces.business.redesign.AccountSummary.Companion.newInstance
import com.fenletra.accounts.interfaces.business.usecase.LegacyAccountsEventHandler
import com.fenletra.accounts.interfaces.data.AccountRepository
import com.fenletra.accounts.interfaces.data.AccountsChangeEvent
import com.fenletra.accounts.interfaces.data.AccountsListCacheLifeTime
import com.fenletra.accounts.interfaces.data.BalanceSyncingEvent
import com.fenletra.accounts.interfaces.data.model.Message
import com.fenletra.business.dto.Currency
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonMessages
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.events.ErrorEvent
import com.fenletra.profileswitching.business.api.domain.ProfileState
import com.fenletra.profileswitching.business.api.domain.ProfileState.NoProfile
import com.fenletra.profileswitching.business.api.domain.ProfileState.PersonalProfile
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.await
import androidx.annotation.CallSuper
import java.math.BigDecimal
import javax.inject.Inject
import java.math.BigDecimal.ZERO

private const val PROFILE_PERSONAL = "PERSONAL"
private const val PROFILE_BUSINESS = "BUSINESS"
private const val SEPARATOR = ","

class AccountsModelImpl @Inject constructor(private val accountsListCacheLifeTime: AccountsListCacheLifeTime,
                        private val accountRepository: AccountRepository,
                        private val accountsEventHandler: LegacyAccountsEventHandler,
                        private val accountsListAlwaysOnFlag: AccountsListAlwaysOnFlag) :
        AccountsModel, AccountsModelInternal {

    /**
     * Built once at construction from the handler's default error message, and returned as the
     * shared failure by loadAccounts and loadAccountsWithCallback.
     */
    private val defaultFailResponse: AccountsRequestResult.Fail =
            accountsEventHandler.getDefaultErrorMessage()
                    .let { AccountsRequestResult.Fail(ErrorEvent(it)) }

    /**
     * Applies isAcceptable to the list from getAccounts, so with the default useCache of false,
     * fallback mode yields an empty list whatever the filters.
     */
    private fun filterAccounts(useCache: Boolean = false, vararg filters: String): List<Account> {
        return getAccounts(useCache).filter { it.isAcceptable(*filters) }
    }

    /**
     * Reads the repository directly and so skips the fallback check in getAccounts; keeps only
     * accounts that pass every filter and hold at least one balance entry.
     */
    private fun filterAccountsWithoutBalance(vararg filters: String): List<Account> {
        return accountRepository.getAccounts()
                .filter { it.isAcceptable(*filters) && it.hasBalance() }
    }

    /**
     * A null input gives an empty list; otherwise only accounts whose isVisible is false are kept.
     */
    private fun getHiddenAccounts(accounts: List<Account>?): List<Account> {
        return accounts?.filter { !it.isVisible }.orEmpty()
    }

    /**
     * Keeps an account only when its excludeBalanceFromProfileTotals has an entry for the current
     * profile type whose excludeBalanceFromTotal is false; an account with no entry for that type
     * is left out. Example: under a business profile, an account listing only PERSONAL is dropped.
     */
    private fun getNetPositionForAppProfiles(accounts: List<AccountSummary>,
                                             currentProfileState: ProfileState): AccountBalanceSummary {
        // Every profile state other than PersonalProfile is matched as "BUSINESS", and the
        // comparison below ignores case.
        val profileType = if (currentProfileState is PersonalProfile) "PERSONAL" else "BUSINESS"
        val filteredAccounts = accounts.filter {
            val appProfileTotalsExclusion =
                    it.excludeBalanceFromProfileTotals.firstOrNull { item ->
                        item.profileType.equals(profileType, true)
                    }
            return@filter (appProfileTotalsExclusion != null &&
                    !appProfileTotalsExclusion.excludeBalanceFromTotal)
        }
        return getNetPositionForFilteredAccounts(filteredAccounts)
    }

    private fun getNetPositionForFilteredAccounts(
        accounts: List<AccountSummary>
    ): AccountBalanceSummary {
        var debitSum = ZERO
        var creditSum = ZERO

        // Only the AUD balance counts. An account whose balances are non-empty but hold no AUD
        // entry is skipped. Accounts with no balances are skipped.
        accounts.forEach {
            if (it.balances.isNotEmpty()) {
                val balance =
                        it.balances.firstOrNull { balance -> balance.currency == Currency.AUD }
                                ?: return@forEach
                val amount = balance.amount
                // The amount is parsed from its string form into a BigDecimal so the sums are
                // exact decimals, and zero falls on the credit side. Example: -50, 200 and 30 give
                // debits -50, credits 230 and total 180.
                val value = BigDecimal(amount.toString())
                if (value < ZERO) {
                    debitSum += value
                } else {
                    creditSum += value
                }
            }
        }
        val totalValue = debitSum + creditSum
        return AccountBalanceSummary(
                debitSum.toString(), creditSum.toString(), totalValue.toString())
    }

    /**
     * A missing summary balance yields three empty strings rather than null.
     */
    private fun getNetPositionForNoProfile(): AccountBalanceSummary {
        val summaryBalance = accountRepository.getSummaryBalance()
        return AccountBalanceSummary(
                summaryBalance?.totalDebits.orEmpty(),
                summaryBalance?.totalCredits.orEmpty(),
                summaryBalance?.netPosition.orEmpty())
    }

    private fun Account.hasBalance() = balances.isNotEmpty()

    /**
     * A null account or an empty filter list is rejected; otherwise the account passes only when
     * getBoolValue is true for every name, so each extra name can only narrow the result.
     */
    internal fun Account?.isAcceptable(vararg accountVals: String): Boolean {
        return if (this == null || accountVals.isEmpty()) {
            false
        } else {
            accountVals.none { !this.getBoolValue(it) }
        }
    }

    override suspend fun balanceSyncFlow(onEventCollect: (BalanceSyncingEvent) -> Unit) {
        accountRepository.balanceSyncFlow(onEventCollect)
    }

    override fun customerHasNoAccounts() = accountRepository.customerHasNoAccounts()

    /**
     * Matches the hash ignoring case and returns the first hit; in fallback mode with useCache
     * false the list is empty, so the result is null.
     */
    @CallSuper
    override fun getAccountByHash(accountHash: String, useCache: Boolean): Account? {
        return getAccounts(useCache).firstOrNull { it.accountNumberHash.equals(accountHash, true) }
    }

    @CallSuper
    override fun getAccountById(accountId: Int, acceptFallbackCacheOnError: Boolean): Account? {
        return getAccounts(acceptFallbackCacheOnError).firstOrNull { it.id == accountId }
    }

    /**
     * Only accounts with the given product code and a formatted number longer than four characters
     * are checked. Their last four characters are compared, ignoring case, with what follows the
     * last "X" of the masked number. Example: formatted "06 2000 1234 5678" and masked "XXXX5678"
     * match on "5678".
     */
    @CallSuper
    override fun getAccountByMaskedAccountNumber(maskedAccountNumber: String,
                                                 productCode: String,
                                                 accounts: List<Account>): Account? {

        accounts.forEach {
            if (productCode != null && productCode.equals(it.productCode) &&
                it.formattedAccountNumber.isNotEmpty()
            ) {
                if (it.formattedAccountNumber.length > 4) {
                    val lastFourDigits = it.formattedAccountNumber
                            .substring(it.formattedAccountNumber.length - 4)
                    if (lastFourDigits.equals(maskedAccountNumber?.substringAfterLast("X"), true)) {
                        return it
                    }
                }
            }
        }
        return null
    }

    /**
     * Non-digits are stripped from both sides before AccountsUtils.isAccountNumberSame compares
     * them, and cached accounts are always accepted. A null input, an empty list or no match gives
     * null.
     */
    @CallSuper
    override fun getAccountByNumber(accountNumber: String?): Account? {
        val unMaskedAccountNumber = accountNumber?.replace("[^\\d]".toRegex(), "")
        val entireAccountList = getAccounts(true)
        return if (entireAccountList.isNotEmpty() && unMaskedAccountNumber != null) {
            entireAccountList.firstOrNull {
                val unMaskedEntireAccountNumber = it.accountNumber.replace("[^\\d]".toRegex(), "")
                unMaskedEntireAccountNumber.isNotEmpty() && AccountsUtils.isAccountNumberSame(
                        unMaskedAccountNumber, unMaskedEntireAccountNumber)
            }
        } else {
            null
        }
    }

    /**
     * Emits the account whose hash matches, ignoring case, or null. distinctUntilChanged drops an
     * emission equal to the one before, so collectors see only changes.
     */
    override fun getAccountFlowByHash(accountHash: String) =
        accountRepository.accountsSummaryFlow.map { accountsSummary ->
            accountsSummary.accounts?.firstOrNull {
                it.accountNumberHash.equals(accountHash, ignoreCase = true)
            }
        }.distinctUntilChanged()

    /**
     * Reads the repository without the fallback check and needs an exact string match; -1 means no
     * account matched.
     */
    @CallSuper
    override fun getAccountIdForAccountNumber(accountNumber: String): Int {
        return accountRepository.getAccounts().firstOrNull {
            it.accountNumber == accountNumber
        }?.id ?: -1
    }

    /**
     * Success becomes one list of AccountSummary. Fail becomes an Observable error with the
     * default message, because loadAccounts itself never errors.
     */
    @CallSuper
    override fun getAccountSummaryList(
        acceptFallbackCacheOnError: Boolean
    ): Observable<List<AccountSummary>> {
        return loadAccounts(acceptFallbackCacheOnError)
            .flatMapObservable { result ->
                if (result is AccountsRequestResult.Success) {
                    Observable.just(
                        result.accounts.map { account -> newInstance(account) }
                    )
                } else {
                    Observable.error(
                        Exception(accountsEventHandler.getDefaultErrorMessage())
                    )
                }
            }
    }

    /**
     * Returns an empty list only when the repository is in fallback mode and the caller declines
     * cached data; otherwise the repository list is returned.
     */
    @CallSuper
    override fun getAccounts(acceptFallbackCacheOnError: Boolean): List<Account> {
        return if (acceptFallbackCacheOnError || !accountRepository.isInFallbackMode()) {
            accountRepository.getAccounts()
        } else {
            emptyList()
        }
    }

    override fun getAccountsSummaryListFlow() =
        accountRepository.accountsSummaryFlow.map { accountsSummary ->
            accountsSummary.accounts?.map {
                newInstance(it)
            }.orEmpty()
        }

    override suspend fun getAllAccountSummaryList(): List<AccountSummary> {
        return getAllAccounts(true).map {
            newInstance(it)
        }
    }

    /**
     * Suspends until loadAccounts emits; a Fail result is thrown as an IllegalStateException
     * naming its event, so callers must catch it.
     */
    @CallSuper
    override suspend fun getAllAccounts(acceptFallbackCacheOnError: Boolean): List<Account> {
        val result = loadAccounts(acceptFallbackCacheOnError).await()
        return when (result) {
            is AccountsRequestResult.Success -> result.accounts
            is AccountsRequestResult.Fail -> {
                throw IllegalStateException("Account info not available ${result.event}")
            }
        }
    }

    @CallSuper
    override fun getAllCanBpayFromAccounts(useCache: Boolean): List<Account> {
        return filterAccounts(useCache, "CanBpayFrom", "WhetherVisible")
    }

    @CallSuper
    override fun getAllCanTransferFromAccounts(useCache: Boolean): List<Account> {
        return filterAccounts(useCache, "CanTransferFrom")
    }

    @CallSuper
    override fun getAllCanTransferToAccounts(useCache: Boolean): List<Account> {
        return filterAccounts(useCache, "CanTransferTo")
    }

    override fun getCacheTimestamp(): Long? {
        return accountRepository.getFallbackTimeStamp()
    }

    @CallSuper
    override fun getCachedAccountSummaryList(): List<AccountSummary> {
        return getAccounts(true).map {
            newInstance(it)
        }
    }

    @CallSuper
    override fun getCanCardlessCashFromAccounts(): List<Account> {
        return filterAccounts(filters = *arrayOf("CanCardlessCashFrom", "WhetherVisible"))
    }

    @CallSuper
    override fun getCanEnquireAccounts(): List<Account> {
        return filterAccounts(filters = *arrayOf("CanEnquire", "WhetherVisible"))
    }

    @CallSuper
    override fun getCanP2PFromAccounts(): List<Account> {
        return filterAccounts(filters = *arrayOf("CanP2PFrom", "WhetherVisible"))
    }

    @CallSuper
    override fun getCanSetDefaultDepositAccounts(): List<Account> {
        return filterAccounts(filters = *arrayOf("CanSetAsDefault", "WhetherVisible"))
    }

    @CallSuper
    override fun getCanSetSimpleBalanceAccounts(): List<Account> {
        return filterAccounts(filters = *arrayOf("CanSetAsSimpleBalance", "WhetherVisible"))
    }

    @CallSuper
    override fun getDefaultDepositAccount(): Account? {
        return accountRepository.getAccounts().firstOrNull { it.isDefaultDeposit }
    }

    @CallSuper
    override fun getEssentialSuperAccount(): Account? {
        return accountRepository.getAccounts().firstOrNull { it.isEssentialSuperAccount }
    }

    /**
     * Filters on CanEnquire alone, without WhetherVisible, then keeps only the accounts that are
     * not visible.
     */
    @CallSuper
    override fun getHiddenCanEnquireAccounts(): List<Account> {
        val accounts = filterAccounts(filters = *arrayOf("CanEnquire"))
        return getHiddenAccounts(accounts)
    }

    override fun getMessages(): List<Message> = accountRepository.getMessages()

    /**
     * The first matching branch wins. With the always-on flag enabled and no repository summary
     * balance, the result is null. A null or NoProfile state uses the repository totals. Any other
     * profile sums the given accounts, which is why the non-null assertion holds there.
     */
    override fun getNetPosition(
        accounts: List<AccountSummary>,
        currentProfileState: ProfileState?
    ): AccountBalanceSummary? {
        return when {
            accountsListAlwaysOnFlag.variation() &&
                    accountRepository.getSummaryBalance() == null -> null
            isNullOrWithError(currentProfileState) -> getNetPositionForNoProfile()
            else -> getNetPositionForAppProfiles(accounts, currentProfileState!!)
        }
    }

    private fun isNullOrWithError(currentProfileState: ProfileState?): Boolean {
        return currentProfileState == null || currentProfileState is NoProfile
    }

    /**
     * Recomputes on each repository emission, keeping accounts that pass CanSetAsSimpleBalance and
     * WhetherVisible; a null accounts list gives an empty list.
     */
    override fun getSimpleBalanceAccountsFlow() =
        accountRepository.accountsSummaryFlow.map { accountsSummary ->
            accountsSummary.accounts
                ?.filter { it.isAcceptable("CanSetAsSimpleBalance", "WhetherVisible") }
                ?.map { newInstance(it) }
                .orEmpty()
        }

    /**
     * Returns the first repository account whose product code is "DDA" and whose sub code is "54"
     * or "56", with no fallback check.
     */
    @CallSuper
    override fun getSmartAccessAccount(): Account? {
        return accountRepository.getAccounts().find {
            it.productCode.contentEquals(
                    "DDA") &&
                    (it.productSubCode.contentEquals("54") ||
                            it.productSubCode.contentEquals(
                                    "56"))
        }
    }

    /**
     * Passes false to getAccounts, so in fallback mode the result is always empty.
     */
    @CallSuper
    override fun getTransactionalAccounts(): List<Account> {
        return getAccounts(false).filter { it.isTransactional }
    }

    /**
     * The helper keeps only accounts that have at least one balance entry and pass both filters,
     * and it ignores fallback mode.
     */
    @CallSuper
    override fun getVisibleCanIMTransferFromAccountsWithBalance(): List<Account> {
        return filterAccountsWithoutBalance("CanIMTransferFrom", "WhetherVisible")
    }

    @CallSuper
    override fun getVisibleCanTransferFromAccounts(useCache: Boolean): List<Account> {
        return filterAccounts(useCache, "CanTransferFrom", "WhetherVisible")
    }

    @CallSuper
    override fun getVisibleCanTransferToAccounts(useCache: Boolean): List<Account> {
        return filterAccounts(useCache, "CanTransferTo", "WhetherVisible")
    }

    @CallSuper
    override fun getVisibleDefaultDepositAccount(): Account? {
        return filterAccounts(filters = *arrayOf("CanSetAsDefault", "WhetherVisible",
                "IsDefaultDepositAccount")).firstOrNull()
    }

    override fun hasFallbackCache(): Boolean = accountRepository.isInFallbackMode()

    @CallSuper
    override fun hasVisibleMySpendSavingsAccount(): Boolean {
        return accountRepository.getAccounts().firstOrNull {
            it.isMySpendSavingsAccount && it.isVisible
        }?.let {
            true
        } ?: false
    }

    override fun isAccountsCacheInvalidated(): Boolean {
        return accountRepository.isCacheInvalidated
    }

    /**
     * Loads accounts from data source
     * @param acceptFallbackCacheOnError - Whether local cache accounts should be accepted as
     * valid response incase call fails
     */
    @CallSuper
    override fun loadAccounts(acceptFallbackCacheOnError: Boolean): Single<AccountsRequestResult> {
        // The first emission becomes the result on the main thread. A cache-sourced summary, marked
        // by a non-null fallbackCacheTimestamp, is turned into the default failure unless the caller
        // accepts fallback. A null accounts list also fails. An empty stream and stream errors end
        // as the default failure, so subscribers never see onError from this chain.
        return accountRepository.loadAccounts()
            .observeOn(AndroidSchedulers.mainThread())
            .map { accountsSummary ->
                val accounts = accountsSummary.accounts
                when {
                    accountsSummary.fallbackCacheTimestamp != null &&
                            !acceptFallbackCacheOnError -> defaultFailResponse
                    accounts != null ->
                        AccountsRequestResult.Success(accounts)
                    else -> defaultFailResponse
                }
            }
            .doOnNext {
                // Error messages held by the repository are posted as an event after the
                // emission, whether it mapped to Success or Fail.
                val eventError = accountsEventHandler.getEventFromMessages(accountRepository.getMessages())
                eventError?.let {
                    accountsEventHandler.postEvent(it)
                }
            }
            .first(defaultFailResponse)
            .onErrorReturnItem(defaultFailResponse)
    }

    override fun loadAccountsForSimpleBalance(): Observable<List<AccountSummary>> {
        return loadAccounts(false)
            .flatMapObservable { result ->
                if (result is AccountsRequestResult.Success) {
                    Observable.just(
                        result.accounts
                            .filter { it.isAcceptable("CanSetAsSimpleBalance", "WhetherVisible") }
                            .map { account -> newInstance(account) } )
                } else {
                    Observable.error(
                        Exception(accountsEventHandler.getDefaultErrorMessage())
                    )
                }
            }
    }

    /**
     * The Disposable is not kept, so the load cannot be cancelled from here. A null callback still
     * starts the load but nobody receives the result.
     */
    @CallSuper
    @SuppressLint("CheckResult")
    override fun loadAccountsWithCallback(acceptFallbackCacheOnError: Boolean,
                                          accountsCallback: AccountsCallback?) {
        loadAccounts(acceptFallbackCacheOnError)
            .subscribe(
                { accountsRequestResult: AccountsRequestResult ->
                    accountsCallback?.onResponse(accountsRequestResult)
                },
                { accountsCallback?.onResponse(defaultFailResponse) }
            )
    }

    override fun notifyEventForAccounts(event: AccountsChangeEvent) {
        accountsListCacheLifeTime.notifyInvalidationEvent(event)
    }

    @CallSuper
    override fun setDefaultDepositAccount(defaultDepositAccount: Account): Single<Result<Void?, ReasonMessages>> {
        return accountRepository.setDefaultDepositAccount(defaultDepositAccount)
    }

    /**
     * Rebuilds the order from a comma-separated list of ids. Each saved id moves its first
     * matching account into the result, ids with no match are skipped, and the leftover accounts
     * are appended in their original order. Example: saved "b,x,a" over [a, c, b] gives [b, a, c].
     * An empty saved order returns the input list itself.
     */
    override fun sortAccounts(accounts: List<AccountSummary>,
                              savedOrder: String): List<AccountSummary> {
        if (savedOrder.isEmpty()) {
            return accounts
        }
        val savedList = savedOrder.split(",")

        val temp = ArrayList<AccountSummary>()
        temp.addAll(accounts)
        val result = ArrayList<AccountSummary>()
        savedList.forEach { id ->
            val account = temp.firstOrNull { it.id == id }
            account?.let {
                result.add(it)
                // Removing the placed account means it can be placed only once, and whatever stays
                // in temp is exactly what gets appended at the end.
                temp.remove(it)
            }
        }
        result.addAll(temp)
        return result
    }
}
