/*
 * Outcome of a search: Success carries the result tiles, an optional partial error and the result
 * counts as strings, while Failure carries nothing.
 */
package com.fenletra.universalsearch.business

import com.fenletra.universalsearch.business.models.PartialErrorType
import com.fenletra.universalsearch.business.models.SearchResultTileContent

sealed class SearchResult {
    class Success(
        val searchResults: List<SearchResultTileContent>,
        val partialError: PartialErrorType?,
        val numberResults: String,
        val numberResultsByType: String
    ) : SearchResult()

    object Failure : SearchResult()
}
