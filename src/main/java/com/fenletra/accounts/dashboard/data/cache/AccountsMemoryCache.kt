package com.fenletra.accounts.dashboard.data.cache

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeEvent
import com.fenletra.accounts.interfaces.data.AccountsChangeEvent
import com.fenletra.accounts.interfaces.data.AccountsListCacheLifeTime
import com.fenletra.accounts.interfaces.data.model.AccountsSummary
import com.fenletra.helix.services.accounts.dto.CurrencyAmount
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.netbank.domain.Account
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.DeviceRegistrationEvent
import com.fenletra.storage.cache.DeviceRegistrationLifetime
import com.fenletra.storage.cache.InvalidationEvent
import com.fenletra.storage.cache.LogoutEvent

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.plus

import timber.log.Timber

/**
 * Holds the accounts summary in memory and clears or patches it as invalidation events arrive from
 * either the accounts list lifetime or the device registration lifetime.
 */
class AccountsMemoryCache @Inject constructor(
    @ApplicationCoroutineScope coroutineScope: CoroutineScope,
    lifetime: AccountsListCacheLifeTime,
    deviceRegistrationLifetime: DeviceRegistrationLifetime,
) : Cache(
    coroutineScope + Dispatchers.Default,
    lifetime + deviceRegistrationLifetime,
) {
    var accountsSummary: AccountsSummary? = null
        private set
    /**
     * Starts true so the first load asks for refreshed accounts; only a backend response sets it
     * false, and only the first event group sets it back to true.
     */
    var shouldCallRefreshedAccounts = true
        private set

    private fun List<Account>.getAccount(accountNumber: String, productCode: String) =
        firstOrNull {
            accountNumber == it.accountNumber && productCode == it.productCode
        }

    private fun updateAvailableFundsForAccount(
        accountNumber: String,
        productCode: String,
        availableFunds: List<CurrencyAmount>,
    ) {
        // Does nothing when no summary is cached or no account matches both account number and
        // product code.
        accountsSummary?.accounts?.getAccount(
            accountNumber = accountNumber,
            productCode = productCode,
        )?.availableFunds = availableFunds
    }

    private fun updateDefaultDepositAccount(
        accountNumber: String,
        productCode: String,
    ) {
        accountsSummary?.accounts?.run {
            // Clears every current default first, so at most one account ends up flagged even if
            // the cache held several.
            filter { it.isDefaultDeposit }.forEach {
                it.setBoolValue("IsDefaultDepositAccount", false)
            }

            // If the new account isn't in the cache, all accounts are left without a default until
            // the next load.
            getAccount(
                accountNumber = accountNumber,
                productCode = productCode,
            )?.setBoolValue("IsDefaultDepositAccount", true)
        }
    }

    /**
     * Determines whether the cache needs to be refreshed from the network or can be served from memory.
     *
     * Returns true (meaning a network call is needed) when:
     * - No accounts data has been cached yet (first launch or after invalidation), OR
     * - The cached data has a fallbackCacheTimestamp set, indicating it was loaded from a
     *   fallback cache and should be replaced with fresh data.
     *
     * Returns false when valid, non-fallback data exists in the cache and can be reused
     * without a network round-trip.
     */
    fun isCacheInvalidated(): Boolean =
        accountsSummary == null || accountsSummary?.fallbackCacheTimestamp != null

    /**
     * Invalidate or update the cache when specific changes happen.
     */
    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        // Order matters: Kotlin takes the first matching branch, so the specific
        // AccountVisibilityChanged case must stay above the catch-all AccountsBalanceChangeEvent
        // branch, or it would lose the flag reset.
        when (event) {
            // reset shouldCallRefreshedAccounts
            is AccountsBalanceChangeEvent.AccountVisibilityChanged,
            is AccountsChangeEvent.PulledToRefreshInOldAccountDetailsPage,
            is AccountsChangeEvent.OnNewToBankCustomerFlowFinished,
            is AccountsChangeEvent.OnSmartAccessAccountCreated,
            is AccountsChangeEvent.OnAccountMissedInOldCardSettingsPage,
            is AccountsChangeEvent.RefreshAccountsRequiresInDeepLink,
            is AccountsChangeEvent.BuyNowPayLaterCardSetPin,
            is AccountsChangeEvent.OnInvestmentAccountCreated,
            is AccountsChangeEvent.CloseAccount,
            is LogoutEvent -> {
                shouldCallRefreshedAccounts = true
                accountsSummary = null
            }

            // just cleared cache
            is AccountsChangeEvent.ClearAccountsForUITest,
            is AccountsChangeEvent.PayIdPaymentWithSuccessResult,
            is AccountsChangeEvent.PayIdPaymentWithStatusUnknownResult,
            is AccountsChangeEvent.AccountsMemoryCacheClearRequiredByCustomerInfo,
            DeviceRegistrationEvent.CurrentDeviceUnregistered,
            is AccountsChangeEvent.InvestmentBalanceChanged,
            is AccountsBalanceChangeEvent -> {
                // Leaves shouldCallRefreshedAccounts as it was, so the next load still follows the
                // earlier refresh decision.
                accountsSummary = null
            }

            is AccountsChangeEvent.DefaultDepositAccountChange -> {
                updateDefaultDepositAccount(
                    accountNumber = event.accountNumber,
                    productCode = event.productCode,
                )
            }

            is AccountsChangeEvent.AvailableFundsChange -> {
                updateAvailableFundsForAccount(
                    accountNumber = event.accountNumber,
                    productCode = event.productCode,
                    availableFunds = event.availableFunds,
                )
            }
            is AccountsChangeEvent.SetAccountsForUITest -> {
                // Replaces the summary without touching shouldCallRefreshedAccounts.
                accountsSummary = event.accountsSummary
            }
        }

        Timber.tag("ACCOUNTS_CACHE").d("AccountsListCacheLifeTime invalidation event occurred: $event")
    }

    /**
     * Stores accounts data from a backend response and marks the refreshed accounts as fetched.
     */
    fun setDataWithBackendResponse(
        accountsSummary: AccountsSummary,
    ) {
        this.accountsSummary = accountsSummary
        shouldCallRefreshedAccounts = false
    }

    /**
     * Unlike a backend response, this keeps shouldCallRefreshedAccounts unchanged, and a summary
     * with fallbackCacheTimestamp set still reads as invalidated.
     */
    fun setDataWithFallbackCache(accountsSummary: AccountsSummary) {
        this.accountsSummary = accountsSummary
    }
}
