/*
 * Fetches the claims landing screen content from the general insurance content service and wraps
 * it in a Result. The request uses one fixed content node path, and a non-successful response, a
 * null body or a thrown exception all become the same error failure. Nothing is cached, so each
 * call reaches the service.
 */
package com.fenletra.insurance.data.repository

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.insurance.data.dto.ClaimsLandingResponse
import com.fenletra.insurance.data.service.GeneralInsuranceContentService
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import javax.inject.Inject

/**
 * Implementation for ClaimsLandingRepository
 */
class ClaimsLandingRepositoryImpl @Inject constructor(
    private val generalInsuranceContentService: GeneralInsuranceContentService,
) : ClaimsLandingRepository {

    override suspend fun getClaimsLandingResponseResult():
            Result<ClaimsLandingResponse, ReasonStatus> {
        try {
            val cq5Response = generalInsuranceContentService
                .getClaimsLandingResponse(CQ5CopyRequest(INSURANCE_CLAIMS_LANDING_CONTENT_NODE_PATH))

            val response = cq5Response.body()
            // A successful status can still carry no body, so both checks are needed before
            // success is returned.
            if (cq5Response.isSuccessful && response != null) {
                return Result.success(response, ReasonStatus.empty())
            } else {
                return Result.failure(ReasonStatus.error())
            }
        } catch (e: Exception) {
            // Any exception from the service call ends here as a failure, so callers never see it
            // thrown.
            return Result.failure(ReasonStatus.error())
        }
    }

    /**
     * Companion object to hold constants
     */
    @Deprecated(message = "This constants should be removed once there is content CQ5 mapping solution")
    private companion object {
        const val INSURANCE_CLAIMS_LANDING_CONTENT_NODE_PATH =
            "content/api/app/insurance/general-insurance/v1/claims-landing.jsoncnt.json"
    }
}
