/*
 * Loads transaction categories into a cache and serves them as a list or a map. Each public read
 * first runs fetchAndCacheCategories on the IO dispatcher. That call hits the service only when
 * the in-memory cache returns null. It then validates required fields and stores the response both
 * in memory and in persistence. If fetching or validation throws, the persisted value, if any, is
 * copied into memory and the error is logged. Both reads then return data from the cache.
 */
package com.fenletra.moneymanagement.transactioncategories.data

import com.fenletra.moneymanagement.transactioncategories.data.cache.TransactionCategoriesCache
import com.fenletra.moneymanagement.transactioncategories.data.model.CategoryDto
import com.fenletra.moneymanagement.transactioncategories.data.model.TransactionCategoriesResponse
import com.fenletra.moneymanagement.transactioncategories.data.service.TransactionCategoriesService
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import timber.log.Timber

private const val TAG_TRANSACTION_CATEGORIES = "TransactionCategories"

class TransactionCategoriesRepositoryImpl @Inject constructor(
    private val service: TransactionCategoriesService,
    private val categoriesCache: TransactionCategoriesCache,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
) : TransactionCategoriesRepository {

    private suspend fun fetchAndCacheCategories() {
        withContext(dispatcherProvider.IO) {
            // A non-null in-memory cache skips the network entirely, so a successful load is
            // fetched only once.
            if (categoriesCache.getTransactionCategoriesCache() == null) {
                try {
                    val response = service.getTransactionCategoriesContent()
                    // Validation runs before either cache write, so an invalid response is never
                    // stored and takes the fallback path.
                    validateResponseFields(response)
                    categoriesCache.cacheTransactionCategories(response)
                    categoriesCache.saveToPersistenceCache(response)
                } catch (e: Exception) {
                    // Fall back to the persisted categories when fetching fails
                    categoriesCache.transactionCategoriesFlow.first()?.let {
                        categoriesCache.cacheTransactionCategories(it)
                    }
                    // The error is logged as a warning and not rethrown, so callers still read
                    // from the cache.
                    Timber.tag(TAG_TRANSACTION_CATEGORIES).w(e)
                }
            }
        }
    }

    /**
     * Throws IllegalArgumentException at the first category missing an id, name or displayName. An
     * empty list passes.
     */
    private fun validateResponseFields(response: TransactionCategoriesResponse) {
        response.categories.forEach { category ->
            requireNotNull(category.id) {
                "Category id is null"
            }
            requireNotNull(category.name) {
                "Name is null for ${category.id}"
            }
            requireNotNull(category.displayName) {
                "Display name is null for category ${category.name}"
            }
        }
    }

    override suspend fun getTransactionCategories(): List<CategoryDto> {
        fetchAndCacheCategories()
        return categoriesCache.getTransactionCategoriesList()
    }

    override suspend fun getTransactionCategoriesById(): Map<String, CategoryDto> {
        fetchAndCacheCategories()
        return categoriesCache.getTransactionCategoriesMap()
    }

}
