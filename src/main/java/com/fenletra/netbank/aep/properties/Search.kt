/*
 * Holds an optional search type and an optional result count.
 */
package com.fenletra.netbank.aep.properties

data class Search (
    val searchType: String? = null,
    val searchResultsCount: Int? = null
)
