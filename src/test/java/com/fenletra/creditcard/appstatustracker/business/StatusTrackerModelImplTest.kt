/*
 * Runs StatusTrackerModelImpl with the real StatusTrackerMapperImpl over a repository that returns
 * one fixed Result. A declined status, in any case, becomes ApplicationDeclined carrying only the
 * metadata's product id, or an empty string when there is no metadata. Another status with a
 * header becomes Success with an empty stage list. A failed result, or a response the mapper
 * cannot map, becomes the Error object instead of an exception.
 */
package com.fenletra.creditcard.appstatustracker.business

import com.fenletra.business.dto.Reason
import com.fenletra.business.dto.Result
import com.fenletra.creditcard.appstatustracker.business.model.ApplicationDetailsResult
import com.fenletra.creditcard.appstatustracker.business.model.ApplicationStatus
import com.fenletra.creditcard.appstatustracker.data.model.AppMetaData
import com.fenletra.creditcard.appstatustracker.data.model.ApplicationDetailsResponse
import com.fenletra.creditcard.appstatustracker.data.model.Header
import com.fenletra.creditcard.appstatustracker.data.repository.StatusTrackerRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class StatusTrackerModelImplTest {

    private val header = Header("Under review", "We're on it", null)

    /**
     * A new repository and model are built on each call, so each case sees only the result passed
     * in; the repository ignores the application number, so A1 is fixed.
     */
    private fun statusFor(result: Result<ApplicationDetailsResponse, Reason>): ApplicationDetailsResult {
        val repository = object : StatusTrackerRepository {
            override suspend fun getApplicationDetails(applicationNumber: String) = result
        }
        return runBlocking { StatusTrackerModelImpl(repository, StatusTrackerMapperImpl()).getApplicationStatus("A1") }
    }

    private fun ok(response: ApplicationDetailsResponse) =
        Result.success<ApplicationDetailsResponse, Reason>(response, Reason.none())

    /**
     * Only status, header and metadata vary; the other three response fields are always null here.
     */
    private fun response(status: String, header: Header?, meta: AppMetaData?) =
        ApplicationDetailsResponse(status, header, null, meta, null, null)

    @Test
    fun declinedApplicationCarriesOnlyItsProductId() {
        assertEquals(ApplicationDetailsResult.ApplicationDeclined("P-7"),
            statusFor(ok(response("Declined", null, AppMetaData("A1", "Card", "P-7")))))
        // Lower-case declined still counts as declined, and with no metadata the product id
        // becomes an empty string.
        assertEquals(ApplicationDetailsResult.ApplicationDeclined(""), statusFor(ok(response("declined", null, null))))
    }

    @Test
    fun otherStatusIsMappedWithEmptyStagesWhenNoneCome() {
        val details = (statusFor(ok(response("UnderReview", header, null))) as ApplicationDetailsResult.Success).applicationDetails

        assertEquals(ApplicationStatus.UNDER_REVIEW, details.status)
        assertEquals("Under review", details.summary.title)
        assertEquals(emptyList<Any>(), details.stages)
    }

    @Test
    fun unsuccessfulResultIsAnError() {
        assertSame(ApplicationDetailsResult.Error, statusFor(Result.failure(Reason.none())))
    }

    @Test
    fun mappingFailureIsAnErrorNotAThrow() {
        // This is the success case's UnderReview response without its header; mapping fails and
        // the model returns Error rather than letting the failure escape.
        assertSame(ApplicationDetailsResult.Error, statusFor(ok(response("UnderReview", null, null))))
    }
}
