/*
 * Tile content that holds suggestion groups; when the list is a single group with an empty title,
 * it is treated as having no groups.
 */
package com.fenletra.universalsearch.business.models

data class SuggestionTileContent(val suggestionGroup: List<SuggestionGroup>) : SearchResultTileContent()
