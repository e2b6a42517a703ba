package com.fenletra.creditcard.appstatustracker.data.repository

import com.fenletra.business.dto.Reason
import com.fenletra.business.dto.Result
import com.fenletra.creditcard.appstatustracker.data.model.ApplicationDetailsResponse

/**
 * Repository for performing APIs to get application status tracker details
 */
interface StatusTrackerRepository {
    /**
     * Fetch application details from network
     *
     * @param applicationNumber - Unique application number for user
     * @return [Result] with [ApplicationDetailsResponse] data or [Reason] if error
     */
    suspend fun getApplicationDetails(applicationNumber: String): Result<ApplicationDetailsResponse, Reason>
}
