/*
 * Implements the trip registration model on top of a repository. Dates are validated locally by a
 * chain of checks, each returning a copy of an error record that the next check builds on.
 * Repository responses are turned into domain result types. The cached travel summary is read and
 * updated by mapping between data items and Country. Service destinations are filtered, sorted and
 * marked against the cached selected countries.
 */
package com.fenletra.registertrip.business

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.registertrip.business.dateerrors.DatesErrorData
import com.fenletra.registertrip.business.dateerrors.DatesValidationError
import com.fenletra.registertrip.business.model.Country
import com.fenletra.registertrip.business.model.RegisterTravelResult
import com.fenletra.registertrip.business.model.TravelDestinationsResult
import com.fenletra.registertrip.business.model.TravelInsuranceEligibilityResult
import com.fenletra.registertrip.business.model.TravelSummaryDomainItem
import com.fenletra.registertrip.business.model.VendorUrlResult
import com.fenletra.registertrip.data.cache.CountryDataItem
import com.fenletra.registertrip.data.repository.RegisterTripRepository
import com.fenletra.registertrip.data.service.model.Destination
import com.fenletra.registertrip.data.service.model.TravelDestinationsResponse
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import javax.inject.Inject

/**
 * All data access goes through the injected repository, and the class keeps no state of its own.
 */
class RegisterTripModelImpl @Inject constructor(private val registerTripRepository: RegisterTripRepository) :
    RegisterTripModel {
    /**
     * Gives each missing date its own EMPTY message and clears overall validity. Fields for a date
     * that is present are carried over unchanged.
     */
    private fun checkDatesAreNotNull(
        departureDate: Long?,
        returnDate: Long?,
        datesErrorData: DatesErrorData
    ): DatesErrorData {
        return if (departureDate == null || returnDate == null) {
            return datesErrorData.copy(
                datesAreValid = false,
                departureError = if (departureDate == null) true else datesErrorData.departureError,
                returnError = if (returnDate == null) true else datesErrorData.returnError,
                departureErrorMessage = if (departureDate == null) DatesValidationError.DEPARTURE_EMPTY else datesErrorData.departureErrorMessage,
                returnErrorMessage = if (returnDate == null) DatesValidationError.RETURN_EMPTY else datesErrorData.returnErrorMessage
            )
        } else datesErrorData.copy()
    }

    /**
     * Converts the epoch milliseconds to a calendar date in the default zone and compares that
     * with today's date, so any time today passes and only earlier days fail. A null departure
     * passes untouched, which keeps the empty error from the null check.
     */
    private fun checkDepartureDatesIsNotInThePast(
        departureDate: Long?,
        datesErrorData: DatesErrorData
    ): DatesErrorData {
        return if (departureDate != null && Instant.ofEpochMilli(departureDate).atZone(
                ZoneId.systemDefault()
            ).toLocalDate() < LocalDate.now()
        ) {
            return datesErrorData.copy(
                datesAreValid = false,
                departureError = true,
                departureErrorMessage = DatesValidationError.DEPARTURE_TOO_EARLY
            )
        } else datesErrorData.copy()
    }

    /**
     * Applies the same day-level rule as the departure check, here to the return date.
     */
    private fun checkReturnDatesIsNotInThePast(
        returnDate: Long?,
        datesErrorData: DatesErrorData
    ): DatesErrorData {
        return if (returnDate != null && Instant.ofEpochMilli(returnDate).atZone(
                ZoneId.systemDefault()
            ).toLocalDate() < LocalDate.now()
        ) {
            return datesErrorData.copy(
                datesAreValid = false,
                returnError = true,
                returnErrorMessage = DatesValidationError.RETURN_TOO_EARLY
            )
        } else datesErrorData.copy()
    }

    /**
     * Compares raw milliseconds, not days: equal instants fail, but a return one hour after
     * departure on the same day passes. Because this check runs last, a return dated yesterday
     * with departure today ends with RETURN_BEFORE_DEPARTURE_DATE, overwriting RETURN_TOO_EARLY.
     */
    private fun checkReturnIsNotBeforeDeparture(
        departureDate: Long?,
        returnDate: Long?,
        datesErrorData: DatesErrorData
    ): DatesErrorData {
        return if (departureDate != null && returnDate != null && departureDate >= returnDate) {
            return datesErrorData.copy(
                datesAreValid = false,
                returnError = true,
                returnErrorMessage = DatesValidationError.RETURN_BEFORE_DEPARTURE_DATE
            )
        } else datesErrorData.copy()
    }

    /**
     * Runs the checks innermost first: nulls, past departure, past return, then order. Each check
     * only sets errors and clears validity and never resets them, so one failing check is enough
     * to mark the dates invalid.
     */
    override fun validateDates(departureDate: Long?, returnDate: Long?): DatesErrorData {
        return checkReturnIsNotBeforeDeparture(
            departureDate,
            returnDate,
            checkReturnDatesIsNotInThePast(
                returnDate,
                checkDepartureDatesIsNotInThePast(
                    departureDate,
                    checkDatesAreNotNull(departureDate, returnDate, DatesErrorData(true, false, false, null, null))
                )
            )
        )
    }

    /**
     * Only the response's success flag is used; any data it carries is ignored.
     */
    override suspend fun registerTravel(): RegisterTravelResult {
        val response = registerTripRepository.registerTravelItinerary()
        return if (response.isSuccessful)
            RegisterTravelResult.Success
        else
            RegisterTravelResult.Error
    }

    override suspend fun getVendorUrl(): VendorUrlResult {
        val result = registerTripRepository.getVendorUrl()
        // Needs both a successful call and a non-null url, so a successful response without a url
        // is reported as Error.
        return if (result.isSuccessful && result.data?.url != null) {
            VendorUrlResult.Success(result.data?.url!!)
        } else
            VendorUrlResult.Error
    }

    override suspend fun updateContact(contact: String) {
        registerTripRepository.updateContact(contact)
    }

    override suspend fun clearTravelSummaryCache() {
        registerTripRepository.clearTravelSummaryCache()
    }

    /**
     * Copies the cached fields across as they are. A null country list stays null rather than
     * becoming empty.
     */
    override suspend fun getCachedTravelSummary(): TravelSummaryDomainItem {
        val travelSummaryDataItem = registerTripRepository.getCachedTravelSummary()
        return TravelSummaryDomainItem(
            startDate = travelSummaryDataItem.startDate,
            returnDate = travelSummaryDataItem.returnDate,
            contactInfo = travelSummaryDataItem.contactInfo,
            selectedCountriesList = travelSummaryDataItem.countries?.map { Country(it.name, it.code) }
        )
    }

    override suspend fun updateTravelSummaryDates(departureDate: String, returnDate: String) {
        registerTripRepository.updateDates(departureDate, returnDate)
    }

    /**
     * Stores only name and code, so any checked or selected flags on the incoming countries are
     * dropped.
     */
    override suspend fun updateTravelSummaryCountries(countryList: List<Country>) {
        val countries = countryList.map { CountryDataItem(it.name, it.code) }
        registerTripRepository.updateSelectedCountries(countries)
    }

    /**
     * Returns null when the response has no data or no destination list. Otherwise it drops
     * entries whose name or alpha-3 code is null or empty, so the later orEmpty calls never supply
     * blanks.
     */
    private fun getFilteredDestination(result: Result<TravelDestinationsResponse, ReasonStatus>): List<Destination>? {
        val destinations = result.data?.destinations
        return destinations?.filter {
            !it.name.isNullOrEmpty()
                    && !it.countryAlpha3Code.isNullOrEmpty()
        }
    }

    override suspend fun getTravelDestinations(): TravelDestinationsResult {
        val result = registerTripRepository.getDestinations()
        // Selections are matched by alpha-3 code against these cached countries. If there is no
        // cached list, nothing is marked.
        val selectedCountries = registerTripRepository.getCachedTravelSummary().countries
        val filteredCountries = getFilteredDestination(result)
        // A successful call that leaves an empty list after filtering is reported as Error, not as
        // an empty list. Results are sorted by name, and a destination whose code is cached gets
        // both isChecked and selected set.
        return if (result.isSuccessful && !filteredCountries.isNullOrEmpty())
            TravelDestinationsResult.CountriesList(filteredCountries.sortedBy { it.name }
                .map { destination ->
                    val isSelected = selectedCountries?.any { it.code == destination.countryAlpha3Code } ?: false
                    Country(
                        destination.name.orEmpty(),
                        destination.countryAlpha3Code.orEmpty(),
                        isChecked = isSelected,
                        selected = isSelected
                    )
                })
        else TravelDestinationsResult.Error
    }

    override suspend fun getInsuranceEligibility(): TravelInsuranceEligibilityResult {
        val result = registerTripRepository.getInsuranceEligibility()
        val accountId = result.data?.eligibleAccount
        val accountName = result.data?.eligibleAccount?.accountName.orEmpty()
        // A successful result whose account has a null or empty name also ends up as Error.
        return when {
            // eligibility checked successfully, but user isn't eligible
            result.isSuccessful && accountId == null -> TravelInsuranceEligibilityResult.Ineligible
            // eligibility checked successfully, and user is eligible
            result.isSuccessful && accountName.isNotEmpty() -> TravelInsuranceEligibilityResult.Eligible(
                accountName
            )
            // eligibility check failure
            else -> TravelInsuranceEligibilityResult.Error
        }
    }
}
