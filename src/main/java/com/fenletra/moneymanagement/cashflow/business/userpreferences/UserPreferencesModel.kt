/*
 * Implements the preferences use case by reading preferences through the repository's legacy fetch
 * and writing them through the spend transaction service, which returns an Rx stream. After a
 * successful write, it patches the session-cached preferences response so that its include flags
 * match the submitted accounts. It then clears the total-view caches and the spend-categories
 * summary entry, sends an UpdateAccountSetting invalidation event and clears the category
 * spend-limit caches. The await call at the end suspends the caller until the request and all of
 * these follow-up steps have finished.
 */
package com.fenletra.moneymanagement.cashflow.business.userpreferences

import com.fenletra.categorybudget.data.repository.CategorySpendLimitRepository
import com.fenletra.moneymanagement.cashflow.business.userpreferences.mapper.PreferencesMapper
import com.fenletra.moneymanagement.cashflow.business.userpreferences.model.Preferences
import com.fenletra.moneymanagement.cashflow.business.util.clearTotalViewCaches
import com.fenletra.moneymanagement.cashflow.data.api.myspend.MySpendTransactionService
import com.fenletra.moneymanagement.cashflow.data.api.myspend.preferences.AccountItem
import com.fenletra.moneymanagement.cashflow.data.api.myspend.preferences.PreferencesResponse
import com.fenletra.moneymanagement.cashflow.data.api.myspend.preferences.SetPreferencesRequest
import com.fenletra.moneymanagement.cashflow.data.cache.CashFlowCacheEvent
import com.fenletra.moneymanagement.cashflow.data.cache.CashFlowCacheLifetime
import com.fenletra.moneymanagement.cashflow.data.repository.PreferencesRepository
import com.fenletra.storage.SessionCache
import kotlinx.coroutines.rx2.await

internal class UserPreferencesModel(
    private val mySpendTransactionService: MySpendTransactionService,
    private val sessionCache: SessionCache,
    private val cashFlowCacheLifetime: CashFlowCacheLifetime,
    private val categorySpendLimitRepository: CategorySpendLimitRepository,
    private val preferencesRepository: PreferencesRepository,
    private val mapper: PreferencesMapper
) : UserPreferencesUseCase {

    override suspend fun getUserPreferences(): Preferences =
        preferencesRepository.fetchUserPreferencesLegacy().let {
            mapper.mapToPreferences(it)
        }

    /**
     * The doOnComplete block runs only when the request completes without error; on failure no
     * cache is touched and await rethrows the error to the caller.
     */
    override suspend fun setUserPreferences(accounts: List<AccountItem>) = mySpendTransactionService
        .setUserPreferences(
            request = SetPreferencesRequest(accounts = accounts)
        )
        .doOnComplete {
            var preferencesResponse: PreferencesResponse?

            if (sessionCache.containsKey("MyspendUserPreferencesCacheKey")) {
                // The cached response is changed in place and is not stored again. For each
                // submitted account, only the first cached account with the same number is
                // updated.
                preferencesResponse = sessionCache.get<String, Any>("MyspendUserPreferencesCacheKey")
                    as PreferencesResponse

                // Example: if the submitted account 123 has include=false, the cached account 123
                // becomes false. Cached accounts that were not submitted keep their flags.
                accounts.forEach { selectedAccount ->
                    preferencesResponse
                        .accounts?.firstOrNull {
                            it.number == selectedAccount.number
                        }
                        ?.let {
                            it.include = selectedAccount.include
                        }
                }
            }

            // TODO why both?
            sessionCache.clearTotalViewCaches()
            sessionCache.clear("sessionCacheKeySpendCategoriesSummary")


            // Listeners are told only after the session entries are cleared, so a reload triggered
            // by this event does not read stale summaries.
            cashFlowCacheLifetime.notifyInvalidationEvent(
                cashFlowCacheEvent = CashFlowCacheEvent.UpdateAccountSetting
            )

            categorySpendLimitRepository.clearCaches()

        }
        .await()
}
