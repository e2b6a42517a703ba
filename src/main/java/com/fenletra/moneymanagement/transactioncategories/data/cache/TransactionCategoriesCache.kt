/*
 * Keeps transaction categories in two places: a DataStore preference that holds the response as
 * Gson JSON and is exposed as a flow, and an in-memory copy with list and name-keyed map views.
 * The shown code never links the two sides. saveToPersistenceCache writes only the preference, and
 * cacheTransactionCategories fills only memory, so each side must be fed separately. On logout
 * only the in-memory copy is cleared, and the stored JSON stays.
 */
package com.fenletra.moneymanagement.transactioncategories.data.cache

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.fenletra.moneymanagement.transactioncategories.data.di.TransactionCategoryStorage
import com.fenletra.moneymanagement.transactioncategories.data.model.CategoryDto
import com.fenletra.moneymanagement.transactioncategories.data.model.TransactionCategoriesResponse
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.InvalidationEvent
import com.fenletra.storage.cache.LogoutEvent
import com.fenletra.storage.cache.UserLoginSessionLifetime
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class TransactionCategoriesCache @Inject constructor(
    @ApplicationCoroutineScope coroutineScope: CoroutineScope,
    lifetime: UserLoginSessionLifetime,
    @TransactionCategoryStorage private val dataStore: DataStore<Preferences>,
    private val gson: Gson,
) : Cache(coroutineScope, lifetime) {

    private val transactionCategoriesStorageKey =
        stringPreferencesKey("TransactionCategoriesStorageKey")

    /**
     * Created on first use and shared by every accessor method below.
     */
    private val categoriesCache by lazy { CategoryDetailsCache() }

    /**
     * Emits the decoded response on every DataStore change, or null when the key is absent. A JSON
     * or read failure upstream becomes one final null, and then the flow completes, so it stops
     * following later writes.
     */
    val transactionCategoriesFlow = dataStore.data
        .map {
            it[transactionCategoriesStorageKey]?.let { transactionCategoriesStorage ->
                gson.fromJson(
                    transactionCategoriesStorage,
                    TransactionCategoriesResponse::class.java
                )
            }
        }
        .catch { emit(null) }

    fun cacheTransactionCategories(response: TransactionCategoriesResponse) {
        categoriesCache.cacheTransactionCategories(response)
    }

    fun clearTransactionCategories() {
        categoriesCache.clear()
    }

    fun getTransactionCategoriesCache(): TransactionCategoriesResponse? {
        return categoriesCache.getTransactionCategories()
    }

    fun getTransactionCategoriesList(): List<CategoryDto> {
        return categoriesCache.getTransactionCategoriesList()
    }

    fun getTransactionCategoriesMap(): Map<String, CategoryDto> {
        return categoriesCache.getTransactionCategoriesMap()
    }

    /**
     * In-memory copy of the [TransactionCategoriesResponse] with list and by-name lookups.
     */
    class CategoryDetailsCache {

        private var cache: TransactionCategoriesResponse? = null

        /**
         * Holds the same list in [TransactionCategoriesResponse.categories].
         */
        private val categoriesList = arrayListOf<CategoryDto>()

        /**
         * Holds the list in [TransactionCategoriesResponse.categories] where the key is the [CategoryDto.name].
         */
        private var categoriesMap = mapOf<String, CategoryDto>()

        @Synchronized
        fun cacheTransactionCategories(response: TransactionCategoriesResponse) {
            cache = response
            // The same ArrayList instance is refilled rather than replaced, so a list returned
            // earlier by getTransactionCategoriesList also shows the new contents.
            categoriesList.also {
                it.clear()
                it.addAll(response.categories)
            }
            // associateBy keeps the last entry for a repeated name, so two categories named "Food"
            // leave only the second in the map.
            categoriesMap = response.categories.associateBy { it.name }
        }

        @Synchronized
        fun clear() {
            cache = null
            categoriesList.clear()
            categoriesMap = emptyMap()
        }

        fun getTransactionCategories(): TransactionCategoriesResponse? {
            return cache
        }

        @Synchronized
        fun getTransactionCategoriesList(): List<CategoryDto> {
            // Repopulate from the cached response when the list is still empty.
            if (categoriesList.isEmpty()) cache?.categories?.let { categoriesList.addAll(it) }
            // Returns the live backing list, not a copy, so later cache or clear calls change what
            // the caller holds.
            return categoriesList
        }

        @Synchronized
        fun getTransactionCategoriesMap(): Map<String, CategoryDto> {
            // Rebuild from the cached response when the map is still empty.
            if (categoriesMap.isEmpty()) {
                // When the response has no categories the map stays empty, so this rebuild check
                // runs again on each call.
                cache?.categories?.associateBy { it.name }?.let { categoriesMap = it }
            }
            return categoriesMap
        }
    }

    /**
     * Every invalidation event other than LogoutEvent is ignored here.
     */
    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        if (event is LogoutEvent) {
            clearTransactionCategories()
        }
    }

    suspend fun saveToPersistenceCache(response: TransactionCategoriesResponse) {
        // edit suspends until the write completes, after which transactionCategoriesFlow emits the
        // new value unless it has already ended through catch.
        dataStore.edit {
            it[transactionCategoriesStorageKey] = gson.toJson(response)
        }
    }
}
