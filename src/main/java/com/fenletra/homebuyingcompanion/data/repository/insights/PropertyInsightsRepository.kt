/*
 * Contract for searching addresses that match a free-text query, and for loading property data for
 * one address id.
 */
package com.fenletra.homebuyingcompanion.data.repository.insights

import com.fenletra.homebuyingcompanion.data.dto.insights.MatchedAddressesResponse
import com.fenletra.homebuyingcompanion.data.dto.insights.PropertyDataResponse

interface PropertyInsightsRepository {
    suspend fun getProperties(query: String): MatchedAddressesResponse

    suspend fun getPropertyData(addressId: String): PropertyDataResponse
}
