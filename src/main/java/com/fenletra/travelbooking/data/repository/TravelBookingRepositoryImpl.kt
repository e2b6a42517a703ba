/*
 * Implements the repository by passing each call to the injected TravelBookingService and turning
 * the Retrofit Response into a Result. Four methods share the getResult extension, which needs a
 * non-null body. The acknowledgement method checks only the HTTP status because it returns no
 * payload. Success always carries ReasonStatus.empty() and failure ReasonStatus.error(), so status
 * codes and error bodies are not passed on. Exceptions thrown by the service calls are not caught
 * here and reach the caller.
 */
package com.fenletra.travelbooking.data.repository

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.travelbooking.data.service.TravelBookingContentResponse
import com.fenletra.travelbooking.data.service.TravelBookingIneligibleContent
import com.fenletra.travelbooking.data.service.TravelBookingRedirectionResponse
import com.fenletra.travelbooking.data.service.TravelBookingResponse
import com.fenletra.travelbooking.data.service.TravelBookingService
import com.fenletra.travelbooking.data.service.dto.TravelBookingUserAcknowledgementRequest
import javax.inject.Inject
import retrofit2.Response

class TravelBookingRepositoryImpl @Inject constructor(
    private val travelBookingService: TravelBookingService
) : TravelBookingRepository {

    /**
     * Success needs both a 2xx status and a non-null body. For example, a 204 with no body, or a
     * 200 whose body parsed to null, becomes a failure just like a 500.
     */
    private fun <T : Any> Response<T>.getResult(): Result<T, ReasonStatus> {
        return body().let { result ->
            if (isSuccessful && result != null) {
                Result.success(result, ReasonStatus.empty())
            } else {
                Result.failure(ReasonStatus.error())
            }
        }
    }

    override suspend fun getTravelBookingScreenContent():
            Result<TravelBookingContentResponse, ReasonStatus> {
        return travelBookingService.getTravelBookingContent().getResult()
    }

    override suspend fun getTravelBookingEligibility():
            Result<TravelBookingResponse, ReasonStatus> {
        return travelBookingService.getTravelBookingEligibility().getResult()
    }

    override suspend fun getTravelBookingIneligibleContent():
            Result<TravelBookingIneligibleContent, ReasonStatus> {
        return travelBookingService.getTravelBookingIneligibleContent().getResult()
    }

    override suspend fun setTravelBookingUserAcknowledgement(
        travelProfileId: String,
        acknowledgementRequest: TravelBookingUserAcknowledgementRequest
    ): Result<Unit, ReasonStatus> {
        val response = travelBookingService.setTravelBookingUserAcknowledgement(
            travelProfileId, acknowledgementRequest
        )
        // Unlike getResult, this ignores the body, so a 2xx with an empty body, such as 204,
        // counts as success here.
        return if (response.isSuccessful) {
            Result.success(Unit, ReasonStatus.empty())
        } else {
            Result.failure(ReasonStatus.error())
        }
    }

    override suspend fun getTravelBookingRedirectionUrl(
        travelProfileId: String,
        viewType: String?,
        hopperPath: String?
    ): Result<TravelBookingRedirectionResponse, ReasonStatus> {
        // viewType and hopperPath may be null and are passed to the service unchanged.
        return travelBookingService.getTravelBookingRedirectionUrl(
            travelProfileId, viewType, hopperPath
        ).getResult()
    }
}
