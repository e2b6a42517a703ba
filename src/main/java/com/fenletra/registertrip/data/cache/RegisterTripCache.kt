/*
 * Holds in memory the trip being registered: a summary of dates, countries and contact, plus the
 * last destinations response and insurance eligibility result. The summary is an immutable data
 * item that each update replaces with a copy, so a caller holding an earlier summary keeps that
 * copy unchanged. When the base cache delivers an invalidation event, the summary, destinations
 * and eligibility are all reset together.
 */
package com.fenletra.registertrip.data.cache

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.registertrip.data.service.model.TravelDestinationsResponse
import com.fenletra.registertrip.data.service.model.TravelInsuranceEligibilityResponse
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import kotlinx.coroutines.CoroutineScope

class RegisterTripCache(
    coroutineScope: CoroutineScope,
    lifetime: CacheLifetime
) : Cache(coroutineScope, lifetime) {

    /**
     * Stays null until insuranceEligibility is assigned, and returns to null on invalidation.
     */
    private var _insuranceEligibilityResult: Result<TravelInsuranceEligibilityResponse, ReasonStatus>? =
        null

    private var _travelDestinationsResponse: TravelDestinationsResponse? = null
    var travelDestinations
        get() = _travelDestinationsResponse
        set(travelDestinations) {
            _travelDestinationsResponse = travelDestinations
        }

    /**
     * Starts with every field null; the read-only getters below all read from this one value.
     */
    private var _travelSummary = TravelSummaryDataItem(
        startDate = null,
        returnDate = null,
        countries = null,
        contactInfo = null
    )

    val travelSummary get() = _travelSummary
    val travelStartDate get() = _travelSummary.startDate
    val travelReturnDate get() = _travelSummary.returnDate
    val travelCountries get() = _travelSummary.countries

    var insuranceEligibility
        get() = _insuranceEligibilityResult
        set(insuranceEligibility) {
            _insuranceEligibilityResult = insuranceEligibility
        }

    /**
     * Resets the summary first, then drops the destinations and eligibility, so nothing stored
     * before the event remains.
     */
    override suspend fun onInvalidationEvent(invalidationEvent: InvalidationEvent) {
        clearTravelCache()
        _travelDestinationsResponse = null
        _insuranceEligibilityResult = null
    }

    fun clearTravelCache() {
        // Copying with every field null gives the same value as the initial empty summary.
        _travelSummary = travelSummary.copy(
            startDate = null,
            returnDate = null,
            countries = null,
            contactInfo = null
        )
    }

    fun updateDates(startDate: String, returnDate: String) {
        // Both dates are written in one copy, so the summary is never left with a new start date
        // and an old return date.
        _travelSummary = travelSummary.copy(startDate = startDate, returnDate = returnDate)
    }

    fun updateCountry(countries: List<CountryDataItem>) {
        // Replaces the whole country list rather than adding to it.
        _travelSummary = travelSummary.copy(countries = countries)
    }

    fun updateContact(contact: String) {
        _travelSummary = travelSummary.copy(contactInfo = contact)
    }

}
