/*
 * Declares the suspending contract that turns a CCM type into either interruption content or a
 * ReasonStatus failure.
 */
package com.fenletra.netbank.business.digitalinterruption

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.business.digitalinterruption.model.CcmInterruptionContent

interface DigitalInterruptionResponseModel {
    suspend fun fetchCcmContent(ccmType: String): Result<CcmInterruptionContent, ReasonStatus>
}
