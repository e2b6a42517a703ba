/*
 * A titled group of suggestions with an optional order that defaults to null.
 */
package com.fenletra.universalsearch.business.models

data class SuggestionGroup(
    val title: String,
    val suggestions: List<SuggestionItemContent>,
    val order: Int? = null
)
