/*
 * Caches Universal Search results. Suggestions live only in memory, while filter content,
 * transaction filter content, recent content, the search debounce delay and an education tile view
 * count go through the injected key-value storage. The getters for stored values read storage
 * directly. An invalidation event clears only the suggestions and the stored debounce delay, so
 * filter and recent content stay until their own invalidate methods run or they are overwritten.
 */
package com.fenletra.universalsearch.data.cache

import com.fenletra.digitalplatform.services.universalsearch.FilterContentResponse
import com.fenletra.digitalplatform.services.universalsearch.RecentContentResponse
import com.fenletra.digitalplatform.services.universalsearch.model.SearchResponse
import com.fenletra.storage.DataStorageV2
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * This is a dependency injectable class that caches network responses associated with Universal Search component
 */
class UniversalSearchCache @Inject constructor(
    private val dataStorage: DataStorageV2,
    coroutineScope: CoroutineScope,
    lifetime: CacheLifetime
) : Cache(coroutineScope, lifetime) {

    private var suggestionResponse: SearchResponse? = null
    private var filterContentResponse: FilterContentResponse? = null
    private var filterTransactionContentResponse: FilterContentResponse? = null
    private var recentContentResponse: RecentContentResponse? = null


    val suggestions: SearchResponse?
        get() {
            return suggestionResponse
        }

    val filterContent: FilterContentResponse?
        get() {
            return dataStorage.get(
                UNIVERSAL_SEARCH_FILTER_CACHE_KEY,
                FilterContentResponse::class
            )
        }

    val transactionFilterContent: FilterContentResponse?
        get() {
            return dataStorage.get(
                UNIVERSAL_SEARCH_FILTER_TRANSACTION_CACHE_KEY,
                FilterContentResponse::class
            )
        }

    /**
     * Null when no delay has been stored, or after an invalidation event has removed it.
     */
    val searchDebounceDelay: Long?
        get() {
            return dataStorage.get(
                SEARCH_DEBOUNCE_DELAY,
                Long::class
            )
        }

    val recentContent: RecentContentResponse?
        get() {
            return dataStorage.get(
                RECENT_TILE_CACHE_KEY,
                RecentContentResponse::class
            )
        }

    /**
     * Returns the stored count plus one, so with nothing stored it returns 1 and with 4 stored it
     * returns 5. Reading does not write, so the new value is kept only once it is passed to
     * setEducationViewCount.
     */
    fun getEducationViewCount(): Int {
        return (dataStorage.get(
            EDUCATION_TILE_COUNT_KEY,
            Int::class
        ) ?: 0) + 1
    }

    fun setEducationViewCount(count: Int) {
        dataStorage.set(
            EDUCATION_TILE_COUNT_KEY,
            count
        )
    }

    /**
     * Filter, transaction filter and recent content and the education count are left in storage by
     * this event.
     */
    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        invalidateSuggestionCache()
        invalidateSearchDebounceDelay()
    }

    fun invalidateSuggestionCache() {
        suggestionResponse = null
    }

    /**
     * After this the filterContent getter returns null until updateFilterContent stores a new
     * response.
     */
    fun invalidateFilterCache() {
        filterContentResponse = null
        dataStorage.remove(UNIVERSAL_SEARCH_FILTER_CACHE_KEY)
    }

    fun invalidateTransactionFilterCache() {
        filterContentResponse = null
        dataStorage.remove(UNIVERSAL_SEARCH_FILTER_TRANSACTION_CACHE_KEY)
    }

    private fun invalidateSearchDebounceDelay() {
        dataStorage.remove(SEARCH_DEBOUNCE_DELAY)
    }

    fun setSearchDebounceDelay(debounceDelay: Long) {
        dataStorage.set(
            SEARCH_DEBOUNCE_DELAY,
            debounceDelay
        )
    }

    fun updateFilterContent(filterContentResponse: FilterContentResponse) {
        this.filterContentResponse = filterContentResponse
        dataStorage.set(
            key = UNIVERSAL_SEARCH_FILTER_CACHE_KEY,
            value = filterContentResponse
        )
    }

    fun updateTransactionFilterContent(filterContentResponse: FilterContentResponse) {
        this.filterTransactionContentResponse = filterContentResponse
        dataStorage.set(
            key = UNIVERSAL_SEARCH_FILTER_TRANSACTION_CACHE_KEY,
            value = filterContentResponse
        )
    }

    fun updateRecentContent(recentContentResponse: RecentContentResponse) {
        this.recentContentResponse = recentContentResponse
        dataStorage.set(
            key = RECENT_TILE_CACHE_KEY,
            value = recentContentResponse
        )
    }

    /**
     * Suggestions are not written to storage, so they are lost on invalidation or with this
     * instance.
     */
    fun updateSuggestions(suggestionResponse: SearchResponse) {
        this.suggestionResponse = suggestionResponse
    }

    /**
     * Storage keys for this cache; renaming one leaves values saved under the old key unreachable
     * through these getters.
     */
    companion object {
        private const val UNIVERSAL_SEARCH_FILTER_CACHE_KEY = "universalSearchFilterCacheKey"
        private const val UNIVERSAL_SEARCH_FILTER_TRANSACTION_CACHE_KEY =
            "universalSearchFilterTransactionCacheKey"
        private const val RECENT_TILE_CACHE_KEY = "universalSearchRecentTileCacheKey"
        private const val EDUCATION_TILE_COUNT_KEY = "UniversalSearchEducationTileV3Count"
        private const val SEARCH_DEBOUNCE_DELAY = "SearchDebounceDelay"
    }
}
