/*
 * Declares property search, property data and recent-search history operations that suspend.
 * History reads, writes and deletions are grouped with the address lookups.
 */
package com.fenletra.netbank.business.homebuyingcompanion.data

import com.fenletra.netbank.business.homebuyingcompanion.dto.content.MatchedAddressesContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PropertyDataContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ResultContent

interface PropertyInsightsModel {
    suspend fun getProperties(query: String): MatchedAddressesContent

    suspend fun getRecentPropertySearches(): List<ResultContent>

    suspend fun saveRecentPropertySearch(recentSearch: ResultContent)

    suspend fun getPropertyData(addressId: String): PropertyDataContent

    /**
     * The updated history is returned, so callers need no second read after a deletion.
     */
    suspend fun deleteRecentPropertySearchEntry(addressId: String): List<ResultContent>
}
