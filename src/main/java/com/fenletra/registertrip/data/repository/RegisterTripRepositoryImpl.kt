/*
 * Serves trip registration and travel-insurance data by combining two Retrofit services with a
 * shared RegisterTripCache. Destination lists and successful eligibility results are kept in the
 * cache, so later calls skip the network, while the update methods store the user's contact, dates
 * and countries there. getVendorUrl and registerTravelItinerary read those stored values back, so
 * they fail unless the values were set first. Every network method goes through safeApiCall and
 * getResult, so HTTP errors, empty bodies and thrown exceptions all come back as a failure Result.
 */
package com.fenletra.registertrip.data.repository

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.registertrip.data.cache.CountryDataItem
import com.fenletra.registertrip.data.cache.RegisterTripCache
import com.fenletra.registertrip.data.cache.TravelSummaryDataItem
import com.fenletra.registertrip.data.service.RegisterTripInsuranceService
import com.fenletra.registertrip.data.service.RegisterTripService
import com.fenletra.registertrip.data.service.model.CountryCode
import com.fenletra.registertrip.data.service.model.EligibleCard
import com.fenletra.registertrip.data.service.model.RegisterTripSummaryRequest
import com.fenletra.registertrip.data.service.model.RegisterTripSummaryResponse
import com.fenletra.registertrip.data.service.model.TravelDestinationsResponse
import com.fenletra.registertrip.data.service.model.TravelInsuranceEligibilityResponse
import com.fenletra.registertrip.data.service.model.VendorUrlRequest
import com.fenletra.registertrip.data.service.model.VendorUrlResponse
import javax.inject.Inject
import retrofit2.Response
import timber.log.Timber

class RegisterTripRepositoryImpl @Inject constructor(
    private val registerTripService: RegisterTripService,
    private val travelInsuranceService: RegisterTripInsuranceService,
    private val registerTripCache: RegisterTripCache
) : RegisterTripRepository {

    override fun getCachedTravelSummary(): TravelSummaryDataItem = registerTripCache.travelSummary

    override suspend fun getDestinations(): Result<TravelDestinationsResponse, ReasonStatus> =
        safeApiCall {
            // A cached list short-circuits the request, so while this cache field stays set the
            // server is not asked again.
            val cachedDestination = registerTripCache.travelDestinations
            if (cachedDestination != null) {
                return@safeApiCall Result.success(
                    cachedDestination,
                    ReasonStatus.empty()
                )
            }
            val getDestinations = registerTripService.getDestinations()
            // apply returns the Result unchanged and stores only its data in the cache as a side
            // effect.
            getDestinations.getResult().apply { registerTripCache.travelDestinations = data }
        }

    override suspend fun getInsuranceEligibility(): Result<TravelInsuranceEligibilityResponse, ReasonStatus> =
        safeApiCall {
            val cachedEligibility = registerTripCache.insuranceEligibility
            // Unlike destinations, the whole Result is cached, and only a successful one is
            // reused; a cached failure leads to a fresh server call.
            if (cachedEligibility != null && cachedEligibility.isSuccessful) {
                return@safeApiCall cachedEligibility
            }
            val eligibilitySByServer = registerTripService.getInsuranceEligibility()
            // Here this is the full Result, failures included, which is why the check above must
            // test isSuccessful.
            eligibilitySByServer.getResult().apply { registerTripCache.insuranceEligibility = this }
        }

    override fun updateContact(contact: String) {
        registerTripCache.updateContact(contact)
    }

    override fun updateDates(departureDate: String, returnDate: String) {
        registerTripCache.updateDates(departureDate, returnDate)
    }

    override fun updateSelectedCountries(countries: List<CountryDataItem>) {
        registerTripCache.updateCountry(countries)
    }

    override fun clearTravelSummaryCache() {
        registerTripCache.clearTravelCache()
    }

    override suspend fun getVendorUrl() : Result<VendorUrlResponse, ReasonStatus> =
        safeApiCall {
            // Reuses getInsuranceEligibility, so a cached successful eligibility avoids a second
            // request; any missing field makes checkNotNull throw IllegalStateException, which
            // safeApiCall turns into a failure.
            val eligibleAccount = checkNotNull(getInsuranceEligibility().data?.eligibleAccount)
            val card = EligibleCard(checkNotNull(eligibleAccount.accountNumber), checkNotNull(eligibleAccount.accountProductCode))
            // These cache values must already be set, otherwise checkNotNull throws and the call
            // ends as a failure without reaching the service.
            val date = checkNotNull(registerTripCache.travelStartDate)
            val countryCodes = checkNotNull(registerTripCache.travelCountries).map { CountryCode(it.code) }
            val returnDate = checkNotNull(registerTripCache.travelReturnDate)
            val vendorUrlReq = VendorUrlRequest(card, date, countryCodes, returnDate)
            val getVendorUrlerver = travelInsuranceService.getVendorUrl(vendorUrlReq)
            getVendorUrlerver.getResult()
        }

    override suspend fun registerTravelItinerary(): Result<RegisterTripSummaryResponse, ReasonStatus> =
        safeApiCall {
            // All four summary fields, contact included, must be non-null or the itinerary request
            // is never sent.
            val cachedSummary = getCachedTravelSummary()
            val departureDate = checkNotNull(cachedSummary.startDate)
            val returnDate = checkNotNull(cachedSummary.returnDate)
            val countryCodes = checkNotNull(cachedSummary.countries).map { CountryCode(it.code) }
            val contact = checkNotNull(cachedSummary.contactInfo)
            val tripSummaryReqeust = RegisterTripSummaryRequest(departureDate, returnDate, countryCodes, contact)
            val registerTripRes = registerTripService.createItinerary(tripSummaryReqeust)
            registerTripRes.getResult()
        }

    /**
     * Example: a 200 response with a body becomes success with that body and an empty
     * ReasonStatus, while a 500, or a 200 with a null body, becomes failure with
     * ReasonStatus.error().
     */
    private fun <T> Response<T>.getResult(): Result<T, ReasonStatus> {
        return getValidResponse().let {
            if (it != null) Result.success(it, ReasonStatus.empty())
            else Result.failure(ReasonStatus.error())
        }
    }

    /**
     * The takeIf drops the body unless the response is successful and the body is non-null, so a
     * successful response with no body, such as a 204, also yields null.
     */
    private fun <T> Response<T>.getValidResponse(): T? =
        body().takeIf { isSuccessful && it != null }

    // Runs the call, logging any exception and turning it into a failure result.
    private inline fun <T> safeApiCall(callPremium: () -> Result<T, ReasonStatus>): Result<T, ReasonStatus> {
        // The block runs inline, so an Exception from a service, a checkNotNull or the cache is
        // caught here; it is only logged at debug level and the caller sees a generic error
        // status.
        return try {
            callPremium()
        } catch (exception: Exception) {
            Timber.d(exception)
            Result.failure(ReasonStatus.error())
        }
    }

}
