/*
 * Tests TransactionDetailsNavImpl's counterpart for travel booking:
 * TravelBookingModelImpl.getTravelBookingEligibility, run with the real
 * TravelBookingEligibilityMapper and a proxy repository. The proxy answers with whatever the
 * eligibility field holds at call time. Each case sets that field, directly or through
 * eligibilityFor, then calls the model, which turns the repository result into Success,
 * IneligibleForTravelBooking or Error.
 */
package com.fenletra.travelbooking.business

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.travelbooking.business.mapper.TravelBookingEligibilityMapper
import com.fenletra.travelbooking.business.model.TravelBookingEligibility
import com.fenletra.travelbooking.business.model.TravelBookingEligibilityContent
import com.fenletra.travelbooking.data.repository.TravelBookingRepository
import com.fenletra.travelbooking.data.service.DisclaimerAcknowledgements
import com.fenletra.travelbooking.data.service.TravelBookingResponse
import java.lang.reflect.Proxy
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class TravelBookingModelImplTest {

    private val profileId = UUID.fromString("4b1f0a1e-9a52-4d1e-8f0e-3c2b7a5d9e10")
    /**
     * Starts as a failure, so a call made before any case sets a response maps to Error.
     */
    private var eligibility: Result<TravelBookingResponse, ReasonStatus> = Result.failure(ReasonStatus.empty())
    /**
     * Dynamic proxy: any repository method, with any arguments, returns the current eligibility
     * field. Reassigning the field changes the next answer without building a new model.
     */
    private val repository = Proxy.newProxyInstance(
        TravelBookingRepository::class.java.classLoader,
        arrayOf(TravelBookingRepository::class.java)
    ) { _, _, _ -> eligibility } as TravelBookingRepository
    private val model = TravelBookingModelImpl(repository, TravelBookingEligibilityMapper())

    private suspend fun eligibilityFor(response: TravelBookingResponse): TravelBookingEligibilityContent {
        // Wraps the response as a successful result so only the response fields decide the
        // outcome.
        eligibility = Result.success(response, ReasonStatus.empty())
        return model.getTravelBookingEligibility()
    }

    @Test
    fun onlyAPermittedCustomerWithATravelProfileIsEligible() = runBlocking {
        // Eligible needs the permission flag true and a profile id. The UUID is turned into its
        // string form, and the disclaimer list reduces to each item's second value, giving v1 and
        // v2.
        assertEquals(
            TravelBookingEligibilityContent.Success(TravelBookingEligibility(true, profileId.toString(), listOf("v1", "v2"))),
            eligibilityFor(TravelBookingResponse(true, profileId, listOf(DisclaimerAcknowledgements("t1", "v1"), DisclaimerAcknowledgements("t2", "v2"))))
        )
        // With the permission flag false the customer is ineligible, even with a profile id.
        assertEquals(TravelBookingEligibilityContent.IneligibleForTravelBooking, eligibilityFor(TravelBookingResponse(false, profileId, null)))
        // Permitted but with no profile id is an Error, not ineligible.
        assertEquals(TravelBookingEligibilityContent.Error, eligibilityFor(TravelBookingResponse(true, null, null)))
        eligibility = Result.failure(ReasonStatus.empty())
        // A failed repository result also maps to Error.
        assertEquals(TravelBookingEligibilityContent.Error, model.getTravelBookingEligibility())
    }
}
