/*
 * Declares the trip registration operations: synchronous reads and writes of a cached trip
 * summary, and suspending calls that return a Result holding either a response or a ReasonStatus.
 */
package com.fenletra.registertrip.data.repository

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.registertrip.data.cache.CountryDataItem
import com.fenletra.registertrip.data.cache.TravelSummaryDataItem
import com.fenletra.registertrip.data.service.model.RegisterTripSummaryResponse
import com.fenletra.registertrip.data.service.model.TravelDestinationsResponse
import com.fenletra.registertrip.data.service.model.TravelInsuranceEligibilityResponse
import com.fenletra.registertrip.data.service.model.VendorUrlResponse

interface RegisterTripRepository {
    /**
     * Returns a non-null summary, though each of its fields may be null until set.
     */
    fun getCachedTravelSummary(): TravelSummaryDataItem
    fun updateDates(departureDate: String, returnDate: String)
    fun updateSelectedCountries(countries: List<CountryDataItem>)
    fun updateContact(contact: String)
    fun clearTravelSummaryCache()

    suspend fun getDestinations(): Result<TravelDestinationsResponse, ReasonStatus>
    /**
     * Takes no arguments, so the trip details it registers are not passed here; the update methods
     * above are the only setters this interface offers.
     */
    suspend fun registerTravelItinerary(): Result<RegisterTripSummaryResponse, ReasonStatus>
    suspend fun getInsuranceEligibility(): Result<TravelInsuranceEligibilityResponse, ReasonStatus>
    suspend fun getVendorUrl(): Result<VendorUrlResponse, ReasonStatus>

}
