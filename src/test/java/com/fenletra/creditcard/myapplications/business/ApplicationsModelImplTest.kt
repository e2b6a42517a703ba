/*
 * Runs ApplicationsModelImpl with the real ApplicationsMapperImpl over a repository that returns a
 * fixed Result. A successful result with a body maps every application, matching status text
 * whatever its case. A successful result without a body, a failed result, or any application
 * lacking a creation date turns the whole reply into ApplicationsResult.Error.
 */
package com.fenletra.creditcard.myapplications.business

import com.fenletra.business.dto.Reason
import com.fenletra.business.dto.Result
import com.fenletra.creditcard.myapplications.business.model.ApplicationStatus
import com.fenletra.creditcard.myapplications.business.model.ApplicationsResult
import com.fenletra.creditcard.myapplications.data.model.Application
import com.fenletra.creditcard.myapplications.data.model.ApplicationsResponse
import com.fenletra.creditcard.myapplications.data.repository.ApplicationsRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ApplicationsModelImplTest {

    private fun model(result: Result<ApplicationsResponse, Reason>) = ApplicationsModelImpl(
        object : ApplicationsRepository {
            override suspend fun getApplications() = result
        },
        ApplicationsMapperImpl()
    )

    /**
     * Builds a result with its success flag true and a null third argument; the failure cases call
     * the Result constructor directly to change the flag or drop the body.
     */
    private fun success(vararg applications: Application): Result<ApplicationsResponse, Reason> =
        Result(true, ApplicationsResponse(applications.toList()), null)

    @Test
    fun successfulReplyMapsEachApplicationsStatusIgnoringCase() = runBlocking {
        // UnderReview maps to UNDER_REVIEW although the text has no underscore, so status matching
        // is not a plain lookup of the enum name.
        val result = model(success(Application("A1", "UnderReview", "2024-01-02T03:04:05Z"))).getApplications()

        val application = (result as ApplicationsResult.Success).applications.single()
        assertEquals("A1", application.applicationNumber)
        assertEquals(ApplicationStatus.UNDER_REVIEW, application.applicationStatus)
    }

    @Test
    fun successfulReplyWithoutBodyIsAnError() = runBlocking {
        assertEquals(ApplicationsResult.Error, model(Result(true, null, null)).getApplications())
    }

    @Test
    fun failedReplyIsAnError() = runBlocking {
        assertEquals(
            ApplicationsResult.Error,
            model(Result(false, ApplicationsResponse(emptyList()), null)).getApplications()
        )
    }

    @Test
    fun applicationWithoutCreationDateTurnsTheWholeReplyIntoAnError() = runBlocking {
        assertEquals(
            ApplicationsResult.Error,
            model(success(Application("A1", "approved", "2024-01-02T03:04:05Z"), Application("A2", "approved", null)))
                .getApplications()
        )
    }
}
