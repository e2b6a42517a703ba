/*
 * Declares how to load activation content, with failures given as a ReasonStatus, and how to ask
 * whether an active buy-now-pay-later card exists.
 */
package com.fenletra.buynowpaylater.activation.business

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.buynowpaylater.activation.business.model.ActivationDomainContent

interface ActivationUseCase {
    suspend fun getActivationContent(): Result<ActivationDomainContent, ReasonStatus>
    suspend fun getStepPayCardActivationStatus(): Boolean
}
