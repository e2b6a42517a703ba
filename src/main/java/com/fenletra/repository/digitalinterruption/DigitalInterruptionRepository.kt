/*
 * Declares a suspending lookup of interruption content by type, which returns either the response
 * or a ReasonStatus describing the failure.
 */
package com.fenletra.repository.digitalinterruption

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.digitalplatform.services.digitalinterruption.CcmInterruptionContentResponse

interface DigitalInterruptionRepository {
    suspend fun getCcmContentResponse(ccmType: String): Result<CcmInterruptionContentResponse, ReasonStatus>
}
