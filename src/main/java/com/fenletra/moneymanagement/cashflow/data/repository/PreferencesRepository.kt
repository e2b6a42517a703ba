/*
 * Reads and writes the user's account preferences, putting a local cache in front of the cash-flow
 * API. The main read returns the PreferencesCache copy when one exists, otherwise it fetches from
 * the server and stores the result only when the result lists at least one account. A legacy read
 * does the same job through the session cache and the MySpend service. A write posts to the server
 * first, so if that call throws, the later cache update, invalidation event and spend-limit clear
 * do not happen.
 */
package com.fenletra.moneymanagement.cashflow.data.repository

import com.fenletra.categorybudget.data.repository.CategorySpendLimitRepository
import com.fenletra.moneymanagement.cashflow.data.api.myspend.MySpendTransactionService
import com.fenletra.moneymanagement.cashflow.data.api.myspend.preferences.AccountItem
import com.fenletra.moneymanagement.cashflow.data.api.myspend.preferences.PreferencesResponse
import com.fenletra.moneymanagement.cashflow.data.cache.CashFlowCacheEvent
import com.fenletra.moneymanagement.cashflow.data.cache.CashFlowCacheLifetime
import com.fenletra.moneymanagement.cashflow.data.cache.PreferencesCache
import com.fenletra.moneymanagement.cashflow.data.model.PreferencesRequest
import com.fenletra.moneymanagement.cashflow.data.service.CashFlowService
import com.fenletra.storage.SessionCache
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

class PreferencesRepository @Inject constructor(
    private val mySpendTransactionService: MySpendTransactionService,
    private val sessionCache: SessionCache,
    private val service: CashFlowService,
    private val cashFlowCacheLifetime: CashFlowCacheLifetime,
    private val categorySpendLimitRepository: CategorySpendLimitRepository,
    private val preferencesCache: PreferencesCache
) {

    suspend fun fetchUserPreferences(): PreferencesResponse {
        // A cache hit returns at once with no network call.
        return preferencesCache.getPreferences()
            ?: service.retrievePreferences()
                .also { response ->
                    response.accounts?.takeUnless {
                        // A null or empty accounts list is returned but not cached, so the next
                        // call goes to the server again.
                        it.isEmpty()
                    }?.let {
                        preferencesCache.cachePreferences(response)
                    }
                }
    }

    suspend fun fetchUserPreferencesLegacy(): PreferencesResponse {
        return if (sessionCache.containsKey(MYSPEND_USER_PREFERENCES_CACHE_KEY)) {
            // The stored value is cast straight to PreferencesResponse; in this class only the
            // legacy branch below writes this key, and it always stores that type.
            sessionCache.get<String, Any>(MYSPEND_USER_PREFERENCES_CACHE_KEY)!! as PreferencesResponse
        } else {
            // The "all" argument is passed to the service as is.
            mySpendTransactionService.getUserPreferences("all")
                .doOnSuccess { response ->
                    if (response.accounts != null) {
                        // Unlike the main read, this caches any non-null accounts list, including
                        // an empty one.
                        sessionCache.put(MYSPEND_USER_PREFERENCES_CACHE_KEY, response)
                    }
                }.await()!!
        }
    }

    suspend fun setUserPreferences(accounts: List<AccountItem>) {
        PreferencesRequest(accounts = accounts)
            .also { service.setPreferences(it) }

        // Runs only after the server accepted the request, so the local copy follows what was
        // saved.
        preferencesCache.updatePreferencesCache(accounts)

        // Signals other cash-flow caches that account settings changed.
        cashFlowCacheLifetime.notifyInvalidationEvent(
            CashFlowCacheEvent.UpdateAccountSetting
        )

        categorySpendLimitRepository.clearCaches()
    }
}
