/*
 * Defines the closed set of account-data cache invalidation events; each case is an
 * InvalidationEvent, so it can be pushed through AccountsListCacheLifeTime.notifyInvalidationEvent
 * into a CacheLifetime stream. Most cases are field-less singletons, and three carry data.
 */
package com.fenletra.accounts.interfaces.data

import com.fenletra.accounts.interfaces.data.model.AccountsSummary
import com.fenletra.helix.services.accounts.dto.CurrencyAmount
import com.fenletra.storage.cache.InvalidationEvent

/**
 * Events that invalidate cached account data.
 */
sealed class AccountsChangeEvent : InvalidationEvent {
    /**
     * Amounts are a list, so one event can report several currencies, and data-class equality
     * makes events with identical fields compare equal.
     */
    data class AvailableFundsChange(
        val accountNumber: String,
        val productCode: String,
        val availableFunds: List<CurrencyAmount>
    ) : AccountsChangeEvent()

    /**
     * Each data object has a single instance, so matching on it needs no fields.
     */
    data object PayIdPaymentWithSuccessResult : AccountsChangeEvent()

    data object PayIdPaymentWithStatusUnknownResult : AccountsChangeEvent()

    data object CloseAccount : AccountsChangeEvent()

    data object BuyNowPayLaterCardSetPin : AccountsChangeEvent()

    data object RefreshAccountsRequiresInDeepLink : AccountsChangeEvent()

    data class DefaultDepositAccountChange(
        val accountNumber: String,
        val productCode: String,
    ) : AccountsChangeEvent()

    data object OnNewToBankCustomerFlowFinished : AccountsChangeEvent()

    data object AccountsMemoryCacheClearRequiredByCustomerInfo : AccountsChangeEvent()

    data object OnInvestmentAccountCreated : AccountsChangeEvent()

    data object InvestmentBalanceChanged : AccountsChangeEvent()

    data object OnSmartAccessAccountCreated : AccountsChangeEvent()

    data object PulledToRefreshInOldAccountDetailsPage : AccountsChangeEvent()

    data object OnAccountMissedInOldCardSettingsPage : AccountsChangeEvent()

    /**
     * Carries a whole AccountsSummary rather than only a hint that something changed.
     */
    data class SetAccountsForUITest(
        val accountsSummary: AccountsSummary,
    ) : AccountsChangeEvent()

    data object ClearAccountsForUITest : AccountsChangeEvent()
}
