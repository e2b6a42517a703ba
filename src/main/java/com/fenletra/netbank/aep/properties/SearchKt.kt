/*
 * Builds Search from context data and serializes it through Utils.filterAndMaskEdgeData.
 */
package com.fenletra.netbank.aep.properties

import com.fenletra.netbank.aep.util.Utils

/**
 * The count is taken as an Int or parsed from a string, so "12" gives 12 and "abc" gives null.
 */
fun searchInfo(contextData: Map<String, Any?>)= Search(
        contextData["searchtype"] as? String,
        (contextData["searchresultscount"] as? Int)?: (contextData["searchresultscount"] as? String)?.toIntOrNull()
    )

fun Search.serializeSearch(): Map<String, Any?>? {
    val mapKeys = mapOf(
        "searchType" to this.searchType,
        "searchResultsCount" to this.searchResultsCount
    )
    return Utils.filterAndMaskEdgeData(mapKeys)
}
