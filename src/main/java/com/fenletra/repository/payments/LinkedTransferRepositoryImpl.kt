/*
 * Validates and processes linked-transfer payments by converting domain requests to service DTOs,
 * calling LinkedTransferService, and passing each Retrofit response through
 * DpRetrofitResultHandler. Both methods then turn the handler's result into a sealed outcome:
 * Success when the call succeeded and carried data, otherwise Failure holding the handler's reason
 * read as a ReasonStatus. Validation maps its payload into the domain
 * LinkedTransferValidateResponse. Processing hands back the service's
 * LinkedTransferProcessPaymentResponse unchanged. No state is kept between calls.
 */
package com.fenletra.repository.payments

import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.dpservice.DpRetrofitResultHandler
import com.fenletra.netbank.data.model.mapToLinkedTransferValidateResponse
import com.fenletra.netbank.data.model.toLinkedTransferProcessPaymentRequest
import com.fenletra.netbank.data.model.toLinkedTransferValidatePaymentRequest
import com.fenletra.netbank.data.services.payments.LinkedTransferService
import com.fenletra.netbank.data.services.payments.dto.linkedtranfer.LinkedTransferProcessPaymentResponse
import com.fenletra.netbank.domain.linkedtransfer.LinkedTransferProcessRequest
import com.fenletra.netbank.domain.linkedtransfer.LinkedTransferValidateRequest
import com.fenletra.netbank.domain.linkedtransfer.LinkedTransferValidateResponse
import javax.inject.Inject

class LinkedTransferRepositoryImpl @Inject constructor(
    private val linkedTransferService: LinkedTransferService,
    private val dpRetrofitResultHandler: DpRetrofitResultHandler
) : LinkedTransferRepository {
    override suspend fun processPayment(request: LinkedTransferProcessRequest): LinkedTransferSubmission {
        val linkedTransferProcessResponse = dpRetrofitResultHandler
                .mapResponse(linkedTransferService.processLinkedTransfer(request.toLinkedTransferProcessPaymentRequest()))
        val linkedTransferProcess = linkedTransferProcessResponse.data

        // Both conditions are needed: a successful response with null data still becomes Failure,
        // so a Success always carries a payload.
        return if (linkedTransferProcessResponse.isSuccessful && linkedTransferProcess != null) {
            LinkedTransferSubmission.Success(linkedTransferProcess)
        } else {
            LinkedTransferSubmission.Failure(linkedTransferProcessResponse.reason as ReasonStatus)
        }
    }

    override suspend fun validatePayment(request: LinkedTransferValidateRequest, interactionId: String): LinkedTransferValidation {
        // The interaction id is passed to the service ahead of the request body, alongside it
        // rather than inside it.
        val linkedTransferValidatePaymentResponse = dpRetrofitResultHandler
                .mapResponse(linkedTransferService.validateLinkedTransfer(interactionId,
                        request.toLinkedTransferValidatePaymentRequest()))
        val linkedTransferValidate = linkedTransferValidatePaymentResponse.data

        return if (linkedTransferValidatePaymentResponse.isSuccessful && linkedTransferValidate != null) {
            // Unlike processPayment, the payload is mapped to the domain type here, so callers
            // never see the validate DTO.
            LinkedTransferValidation.Success(linkedTransferValidate.mapToLinkedTransferValidateResponse())
        } else {
            LinkedTransferValidation.Failure(linkedTransferValidatePaymentResponse.reason as ReasonStatus)
        }
    }

    /**
     * The subclasses are internal, so only code in this module can name Success or Failure to read
     * data or reasonStatus.
     */
    sealed class LinkedTransferSubmission {
        internal class Success(val data: LinkedTransferProcessPaymentResponse) : LinkedTransferSubmission()
        internal class Failure(val reasonStatus: ReasonStatus) : LinkedTransferSubmission()
    }

    /**
     * Mirrors LinkedTransferSubmission, but its Success holds the mapped domain response rather
     * than a service DTO.
     */
    sealed class LinkedTransferValidation {
        internal class Success(val data: LinkedTransferValidateResponse) : LinkedTransferValidation()
        internal class Failure(val reasonStatus: ReasonStatus) : LinkedTransferValidation()
    }
}
