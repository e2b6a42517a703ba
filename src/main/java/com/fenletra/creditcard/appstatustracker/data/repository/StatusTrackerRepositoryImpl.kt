package com.fenletra.creditcard.appstatustracker.data.repository

import com.fenletra.business.dto.Reason
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.creditcard.appstatustracker.data.model.ApplicationDetailsResponse
import com.fenletra.creditcard.appstatustracker.data.service.StatusTrackerService
import javax.inject.Inject

/**
 * Implementation of [StatusTrackerRepository], uses [StatusTrackerService] to perform APIs
 */
internal class StatusTrackerRepositoryImpl @Inject constructor(
    private val statusTrackerService: StatusTrackerService
) : StatusTrackerRepository {

    override suspend fun getApplicationDetails(applicationNumber: String): Result<ApplicationDetailsResponse, Reason> {
        val response = statusTrackerService
            .getApplicationDetails(applicationNumber)
        // Only a 2xx response is kept, so a body on an error status is never read.
        val apiResponse = response.takeIf { it.isSuccessful }

        val applicationDetailsResponse = apiResponse?.body()

        // A successful response with a null body takes the failure branch, so success always
        // carries data.
        return if (applicationDetailsResponse != null) {
            // API call has been executed successfully no exception and response not null
            Result.success(applicationDetailsResponse, Reason.none())
        } else {
            // API call failed or returned no body
            val code = response.code().toString()
            val message = response.message()
            Result.failure(ReasonStatus(ReasonStatus.Status.ERROR, ReasonStatus.ErrorData(code, message)))
        }
    }
}
