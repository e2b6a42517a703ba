/*
 * Declares the operations behind trip registration: checking entered dates, registering the trip,
 * fetching a vendor link and insurance eligibility, listing destinations, and reading, updating or
 * clearing a cached travel summary that holds dates, contact and chosen countries. Most calls
 * suspend. Date validation alone is synchronous and returns an error record rather than throwing.
 */
package com.fenletra.registertrip.business

import com.fenletra.registertrip.business.dateerrors.DatesErrorData
import com.fenletra.registertrip.business.model.Country
import com.fenletra.registertrip.business.model.RegisterTravelResult
import com.fenletra.registertrip.business.model.TravelDestinationsResult
import com.fenletra.registertrip.business.model.TravelInsuranceEligibilityResult
import com.fenletra.registertrip.business.model.TravelSummaryDomainItem
import com.fenletra.registertrip.business.model.VendorUrlResult

interface RegisterTripModel {
    suspend fun registerTravel(): RegisterTravelResult
    fun validateDates(departureDate: Long?, returnDate: Long?): DatesErrorData
    suspend fun getVendorUrl(): VendorUrlResult
    suspend fun updateContact(contact: String)
    suspend fun clearTravelSummaryCache()
    suspend fun getCachedTravelSummary(): TravelSummaryDomainItem
    suspend fun updateTravelSummaryDates(departureDate: String, returnDate: String)
    suspend fun updateTravelSummaryCountries(countryList: List<Country>)
    suspend fun getTravelDestinations(): TravelDestinationsResult
    suspend fun getInsuranceEligibility(): TravelInsuranceEligibilityResult
}
