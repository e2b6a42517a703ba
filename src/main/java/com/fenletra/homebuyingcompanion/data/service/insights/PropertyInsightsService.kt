/*
 * Declares a Retrofit API whose suspending GET calls look up matching addresses from address text
 * and fetch property data for an address id.
 */
package com.fenletra.homebuyingcompanion.data.service.insights

import retrofit2.http.GET
import retrofit2.http.Query

import com.fenletra.homebuyingcompanion.data.dto.insights.MatchedAddressesResponse
import com.fenletra.homebuyingcompanion.data.dto.insights.PropertyDataResponse

interface PropertyInsightsService {
    @GET("retail/homebuyingcompanion/property/matched-addresses")
    suspend fun getProperties(@Query("address") address: String): MatchedAddressesResponse

    /**
     * The address id goes in the query string, not the path.
     */
    @GET("retail/homebuyingcompanion/property/data")
    suspend fun getPropertyData(@Query("addressId") addressId: String): PropertyDataResponse
}
