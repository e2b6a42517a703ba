package com.fenletra.universalsearch.data.repositories

import com.fenletra.digitalplatform.services.universalsearch.model.SearchResponse

/**
 * Outcome of a search: either the response data or a failure.
 */
sealed class SearchResultData {
    /**
     * Failure is a single shared object that carries no error details, so callers can only tell
     * that the search failed.
     */
    class Success(val data: SearchResponse): SearchResultData()
    object Failure: SearchResultData()
}
