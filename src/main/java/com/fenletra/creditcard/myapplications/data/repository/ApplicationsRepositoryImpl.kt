/*
 * Calls the applications service once and turns its response into a Result. A successful call with
 * a body yields that body with Reason.none(). Any other outcome yields a failure that carries the
 * response's status code and message.
 */
package com.fenletra.creditcard.myapplications.data.repository

import com.fenletra.business.dto.Reason
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.creditcard.myapplications.data.model.ApplicationsResponse
import com.fenletra.creditcard.myapplications.data.service.ApplicationsService
import javax.inject.Inject

class ApplicationsRepositoryImpl @Inject constructor(
    private val applicationsService: ApplicationsService
) : ApplicationsRepository {

    override suspend fun getApplications(): Result<ApplicationsResponse, Reason> {
        val response = applicationsService.getApplications()
        // A successful response with a null body is handled the same as an unsuccessful one, so a
        // success Result never holds a null body.
        val body = if (response.isSuccessful) response.body() else null
        return if (body != null) {
            Result.success(
                body,
                Reason.none()
            )
        } else {
            // The failure data comes from the response itself; for example, a 404 gives the code
            // "404" plus its message. Exceptions thrown by the service call are not caught here.
            Result.failure(
                ReasonStatus(
                    ReasonStatus.Status.ERROR,
                    ReasonStatus.ErrorData(
                        response.code().toString(),
                        response.message()
                    )
                )
            )
        }
    }
}
