package com.fenletra.moneymanagement.cashflow.data.cache

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime
import com.fenletra.moneymanagement.cashflow.data.api.myspend.preferences.AccountItem
import com.fenletra.moneymanagement.cashflow.data.api.myspend.preferences.PreferencesResponse
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.InvalidationEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the account preferences last read from or written to the server, until the accounts
 * balance change lifetime sends any event.
 */
class PreferencesCache @Inject constructor(
    @ApplicationCoroutineScope coroutineScope: CoroutineScope,
    lifetime: AccountsBalanceChangeLifetime
) : Cache(
    coroutineScope = coroutineScope,
    lifetime = lifetime,
) {
    private var preferences: PreferencesResponse? = null

    fun getPreferences(): PreferencesResponse? = preferences

    fun cachePreferences(response: PreferencesResponse) {
        preferences = response
    }

    /**
     * The accounts just saved on the server replace the cached ones.
     */
    fun updatePreferencesCache(accounts: List<AccountItem>) {
        preferences = PreferencesResponse(accounts = accounts)
    }

    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        preferences = null
    }
}
