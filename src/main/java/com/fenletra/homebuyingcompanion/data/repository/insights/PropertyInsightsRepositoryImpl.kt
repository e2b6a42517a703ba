/*
 * Forwards address searches and property data lookups unchanged to the injected service, with
 * nothing cached or caught, so service failures reach the caller.
 */
package com.fenletra.homebuyingcompanion.data.repository.insights

import com.fenletra.homebuyingcompanion.data.dto.insights.MatchedAddressesResponse
import com.fenletra.homebuyingcompanion.data.dto.insights.PropertyDataResponse
import com.fenletra.homebuyingcompanion.data.service.insights.PropertyInsightsService
import javax.inject.Inject

class PropertyInsightsRepositoryImpl @Inject constructor(
    private val propertyInsightsService: PropertyInsightsService
) : PropertyInsightsRepository {

    /**
     * No check is made here on an empty or blank query.
     */
    override suspend fun getProperties(query: String): MatchedAddressesResponse {
        return propertyInsightsService.getProperties(query)
    }

    override suspend fun getPropertyData(addressId: String): PropertyDataResponse {
        return propertyInsightsService.getPropertyData(addressId)
    }
}
