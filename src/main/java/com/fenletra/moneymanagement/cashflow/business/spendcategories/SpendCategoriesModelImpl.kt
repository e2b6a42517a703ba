/*
 * Loads a date's spend-category summary on the IO dispatcher, reusing a response kept in the
 * session cache and mapping it into SpendCategory objects. On a cache miss it calls the service
 * and caches only a non-null response before mapping it. Mapping resolves transaction categories
 * by name only while the migration switch is on. getAccounts just delegates to the preferences
 * repository.
 */
package com.fenletra.moneymanagement.cashflow.business.spendcategories

import com.fenletra.moneymanagement.cashflow.data.api.spendcategories.SpendCategoriesResponse
import com.fenletra.moneymanagement.cashflow.data.api.spendcategories.SpendCategoriesService
import com.fenletra.moneymanagement.cashflow.data.repository.PreferencesRepository
import com.fenletra.moneymanagement.transactioncategories.business.api.TransactionCategoriesManager
import com.fenletra.moneymanagement.transactioncategories.business.api.featureflag.TransactionCategoriesSwitch
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.storage.SessionCache
import kotlinx.coroutines.withContext

internal class SpendCategoriesModelImpl(
    private val spendCategoriesService: SpendCategoriesService,
    private val userPref: PreferencesRepository,
    private val sessionCache: SessionCache,
    private val transactionCategoriesSwitch: TransactionCategoriesSwitch,
    private val transactionCategoriesManager: TransactionCategoriesManager,
    private val dispatcherProvider: CoroutinesDispatcherProvider
) : SpendCategoriesModel {
    /**
     * Builds one SpendCategory per categoryDetails entry, copying counts and amounts and keeping
     * the legacy category unchanged.
     */
    private suspend fun mapToSpendCategory(
        spendCategoriesResponse: SpendCategoriesResponse
    ): List<SpendCategory> {
        // Transaction categories are only resolved when the migration is enabled
        val transactionCategoryService =
            if (transactionCategoriesSwitch.isTransactionCategoriesMigrationEnabled()) {
                transactionCategoriesManager
            } else {
                null
            }
        // A null category name is looked up as an empty string; with the switch off the safe call
        // skips the manager and leaves transactionCategory null.
        return spendCategoriesResponse.categoryDetails.map { dto ->
            SpendCategory(
                transactionCount = dto.transactionCount,
                spendDelta = dto.spendDelta,
                totalSpend = dto.totalSpend,
                legacyCategory = dto.legacyCategory,
                transactionCategory = transactionCategoryService?.getTransactionCategoryByName(
                    dto.category.orEmpty()
                )
            )
        }
    }

    override suspend fun getAccounts() =
        userPref.fetchUserPreferencesLegacy()

    override suspend fun getSpendCategories(forDate: String): List<SpendCategory>? =
        withContext(dispatcherProvider.io) {
            // A hit skips the service entirely, yet the cached response is mapped again on each
            // call, so the switch's current state decides the transaction categories.
            if (sessionCache.containsKey("sessionCacheKeySpendCategoriesSummary")) {
                return@withContext mapToSpendCategory(
                    (sessionCache.get<String, Any>("sessionCacheKeySpendCategoriesSummary") as SpendCategoriesResponse?)!!
                )
            }

            spendCategoriesService.getSpendCategoriesSummary(forDate).let {
                if (it != null) {
                    // Only non-null responses are stored, so a null result leads to another
                    // service call next time.
                    sessionCache.put("sessionCacheKeySpendCategoriesSummary", it)
                    mapToSpendCategory(it)
                } else {
                    null
                }
            }
        }
}
