/*
 * Outcome of a suggestions request: Success carries the mapped tile content, Failure carries
 * nothing.
 */
package com.fenletra.universalsearch.business

import com.fenletra.universalsearch.business.models.SuggestionTileContent

sealed class SuggestionsResult {
    class Success(val suggestionResult: SuggestionTileContent) : SuggestionsResult()
    object Failure : SuggestionsResult()
}
