package com.fenletra.insurance.data.repository

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.insurance.data.dto.ClaimsLandingResponse

/**
 * Defines repository APIs for ClaimsLandingScreen
 */
interface ClaimsLandingRepository {

    /**
     * Retrieves Content details for ClaimsLandingScreen
     *
     * @return Result with ClaimsLandingResponse on success or ReasonStatus on failure
     */
    suspend fun getClaimsLandingResponseResult(): Result<ClaimsLandingResponse, ReasonStatus>
}
