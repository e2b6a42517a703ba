/*
 * Checks how the register-trip model validates dates and loads destinations. The repository is a
 * proxy that answers only two calls. getDestinations returns whatever the mutable destinations
 * field holds, and getCachedTravelSummary returns a saved trip with one country. Any other call
 * errors. Dates are start-of-day epoch milliseconds counted from today in the system zone, so the
 * results do not depend on the day the tests run. In the DatesErrorData results, the first value
 * is true only in the valid case. The second and third turn true together with the departure and
 * return error reasons.
 */
package com.fenletra.registertrip.business

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.registertrip.business.dateerrors.DatesErrorData
import com.fenletra.registertrip.business.dateerrors.DatesValidationError
import com.fenletra.registertrip.business.model.Country
import com.fenletra.registertrip.business.model.TravelDestinationsResult
import com.fenletra.registertrip.data.cache.CountryDataItem
import com.fenletra.registertrip.data.cache.TravelSummaryDataItem
import com.fenletra.registertrip.data.repository.RegisterTripRepository
import com.fenletra.registertrip.data.service.model.Destination
import com.fenletra.registertrip.data.service.model.TravelDestinationsResponse
import java.lang.reflect.Proxy
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class RegisterTripModelImplTest {

    /**
     * This starts as a failed result, so a test must set a successful response before loading
     * destinations.
     */
    private var destinations: Result<TravelDestinationsResponse, ReasonStatus> =
        Result(false, null, ReasonStatus.error())

    private val model = RegisterTripModelImpl(
        Proxy.newProxyInstance(
            RegisterTripRepository::class.java.classLoader, arrayOf(RegisterTripRepository::class.java)
        ) { _, m, _ ->
            when (m.name) {
                "getDestinations" -> destinations
                "getCachedTravelSummary" -> TravelSummaryDataItem(null, null, listOf(CountryDataItem("Japan", "JPN")), null)
                else -> error("unexpected ${m.name}")
            }
        } as RegisterTripRepository
    )

    /**
     * Start of day plus an offset in days, converted to epoch milliseconds. Using start of day
     * keeps same-day values equal, as the day(2), day(2) case needs.
     */
    private fun day(offset: Long): Long =
        LocalDate.now().plusDays(offset).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()

    @Test
    fun tripFromTodayToALaterDayIsValid() {
        // A departure of today does not count as too early, and a return three days later is
        // accepted.
        assertEquals(DatesErrorData(true, false, false, null, null), model.validateDates(day(0), day(3)))
    }

    @Test
    fun eachDateIsFlaggedForBeingMissingOrPast() {
        assertEquals(
            DatesErrorData(false, true, true, DatesValidationError.DEPARTURE_EMPTY, DatesValidationError.RETURN_EMPTY),
            model.validateDates(null, null)
        )
        // A past departure is flagged too early, and a null return is still reported as empty on
        // its own.
        assertEquals(
            DatesErrorData(false, true, true, DatesValidationError.DEPARTURE_TOO_EARLY, DatesValidationError.RETURN_EMPTY),
            model.validateDates(day(-1), null)
        )
        // Returning on the departure day counts as returning before departure. The departure
        // itself is fine.
        assertEquals(
            DatesErrorData(false, false, true, null, DatesValidationError.RETURN_BEFORE_DEPARTURE_DATE),
            model.validateDates(day(2), day(2))
        )
        // A past return that is also before departure reports the ordering problem.
        assertEquals(
            DatesErrorData(false, true, true, DatesValidationError.DEPARTURE_TOO_EARLY, DatesValidationError.RETURN_BEFORE_DEPARTURE_DATE),
            model.validateDates(day(-1), day(-2))
        )
    }

    @Test
    fun destinationsAreNamedSortedAndMarkedFromTheSavedTrip() = runBlocking {
        // The entry with a null name and the entry with an empty code are dropped. The rest come
        // back ordered by name, Japan before New Zealand, even though the response lists them the
        // other way round with a lower number on New Zealand.
        destinations = Result(
            true,
            TravelDestinationsResponse(
                listOf(
                    Destination("New Zealand", "NZL", 1),
                    Destination(null, "XXX", 2),
                    Destination("Japan", "JPN", 3),
                    Destination("Nowhere", "", 4),
                ),
                null
            ),
            ReasonStatus.empty()
        )
        assertEquals(
            TravelDestinationsResult.CountriesList(
                listOf(Country("Japan", "JPN", isChecked = true, selected = true), Country("New Zealand", "NZL"))
            ),
            model.getTravelDestinations()
        )

        // When every entry is dropped, the result is Error and not an empty countries list.
        destinations = Result(true, TravelDestinationsResponse(listOf(Destination(null, "XXX", 1)), null), ReasonStatus.empty())
        assertEquals(TravelDestinationsResult.Error, model.getTravelDestinations())
    }
}
