/*
 * Fronts the universal search network services with two caches. Pre-search suggestions, search
 * suggestions and the search-as-you-type debounce are read from cache first, then fetched and
 * stored on a miss. Search results and transactions go to the network on every call. A migration
 * flag, read on each call, picks the newer or the legacy search service. Filter, recent and
 * transaction-filter content and an education counter are properties that pass through to the
 * search cache.
 */
package com.fenletra.universalsearch.data.repositories

import com.fenletra.digitalplatform.services.universalsearch.FilterContentResponse
import com.fenletra.digitalplatform.services.universalsearch.RecentContentResponse
import com.fenletra.digitalplatform.services.universalsearch.UniversalSearchContentService
import com.fenletra.digitalplatform.services.universalsearch.UniversalSearchLegacyService
import com.fenletra.digitalplatform.services.universalsearch.UniversalSearchService
import com.fenletra.digitalplatform.services.universalsearch.model.SearchRequest
import com.fenletra.digitalplatform.services.universalsearch.model.SearchResponse
import com.fenletra.universalsearch.data.cache.PreSearchCache
import com.fenletra.universalsearch.data.cache.UniversalSearchCache
import com.fenletra.universalsearch.data.flag.SearchDHPMigrationFlag
import com.fenletra.universalsearch.data.model.PreSearchRequest
import com.fenletra.universalsearch.data.model.PreSearchResponse
import com.fenletra.universalsearch.service.PreSearchService
import javax.inject.Inject

class UniversalSearchRepository @Inject constructor(
    private val searchLegacyService: UniversalSearchLegacyService,
    private val searchService: UniversalSearchService,
    private val contentService: UniversalSearchContentService,
    private val searchCache: UniversalSearchCache,
    private val preSearchCache: PreSearchCache,
    private val preSearchService: PreSearchService,
    private val searchDHPMigrationFlag: SearchDHPMigrationFlag,
) {

    var filterContent: FilterContentResponse?
        get() = searchCache.filterContent
        set(filterSettings) {
            // Assigning null is ignored, so the getter keeps returning the previously cached value
            // instead of null.
            filterSettings?.let { searchCache.updateFilterContent(it) }
        }

    suspend fun getPreSearchSuggestionResult(request: PreSearchRequest): PreSearchResponse {
        // The cache lookup is keyed by the request, and a hit returns with no network call. On a
        // miss, the fetched response is stored under that same request before being returned. If
        // the fetch throws, nothing is cached.
        preSearchCache.getPreSearchCachedResponse(request)
            ?.let { return it }
            ?: run {
                val preSearchResponse = preSearchService.fetchPreSearchSuggestion(request)
                preSearchCache.updatePreSearchResponse(request, preSearchResponse)
                return preSearchResponse
            }
    }

    var recentContent: RecentContentResponse?
        get() = searchCache.recentContent
        set(recentContent) {
            // As with filter content, a null assignment leaves the cached recent content in place.
            recentContent?.let { searchCache.updateRecentContent(it) }
        }

    // Cached delay first; otherwise fetch it from the content service and cache it.
    suspend fun getSearchAsYouTypeDebounce(): Long? =
        searchCache.searchDebounceDelay
            ?: contentService.getSearchAsYouTypeContent().debounce
                ?.let {
                    // A reported debounce is converted to Long and cached. The trailing run
                    // re-reads the cache either way, so a missing debounce returns null, stores
                    // nothing, and the next call asks the service again.
                    searchCache.setSearchDebounceDelay(it.toLong())
                }
                .run { searchCache.searchDebounceDelay }

    suspend fun getSearchResult(searchRequest: SearchRequest): SearchResultData {
        // The flag is evaluated per request, so a change takes effect on the next search; true
        // selects the newer service.
        val response = if (searchDHPMigrationFlag.variation()) {
            searchService.fetchSearchResults(searchRequest)
        } else {
            searchLegacyService.fetchSearchLegacyResults(searchRequest)
        }
        // Only a successful response with a non-null body becomes Success. An error status and an
        // empty body both map to Failure.
        return if (response.isSuccessful) {
            response.body()?.let {
                SearchResultData.Success(it)
            } ?: SearchResultData.Failure
        } else {
            SearchResultData.Failure
        }
    }

    suspend fun getSearchTransactions(searchRequest: SearchRequest): SearchResultData {
        // Same service selection and result mapping as getSearchResult, against the same fetch
        // calls.
        val response = if (searchDHPMigrationFlag.variation()) {
            searchService.fetchSearchResults(searchRequest)
        } else {
            searchLegacyService.fetchSearchLegacyResults(searchRequest)
        }
        return if (response.isSuccessful) {
            response.body()?.let {
                SearchResultData.Success(it)
            } ?: SearchResultData.Failure
        } else {
            SearchResultData.Failure
        }
    }

    suspend fun getSuggestionsResult(searchRequest: SearchRequest): SearchResultData {
        // Cached suggestions are not keyed by the request. Once any suggestions are stored, they
        // are returned for every later request without a fetch.
        searchCache.suggestions
            ?.let {
                return SearchResultData.Success(it)
            }
        val response = if (searchDHPMigrationFlag.variation()) {
            searchService.fetchSearchResults(searchRequest)
        } else {
            searchLegacyService.fetchSearchLegacyResults(searchRequest)
        }
        if (response.isSuccessful) {
            return response.body()?.let {
                // Only non-null successful bodies are cached, so a failure leaves the cache empty
                // and the next call fetches again.
                searchCache.updateSuggestions(it)
                SearchResultData.Success(it)
            } ?: SearchResultData.Failure
        }
        return SearchResultData.Failure
    }

    var transactionFilterContent: FilterContentResponse?
        get() = searchCache.transactionFilterContent
        set(filterSettings) {
            filterSettings?.let { searchCache.updateTransactionFilterContent(it) }
        }

    fun invalidateFilterContent() {
        searchCache.invalidateFilterCache()
    }

    var educationViewCount: Int
        get() = searchCache.getEducationViewCount()
        set(value) {
            // Unlike the nullable properties above, every value is written through unfiltered.
            searchCache.setEducationViewCount(value)
        }
}
