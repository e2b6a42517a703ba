/*
 * Puts the bpay repository, the request cache and the session manager behind one model. Validation
 * passes the request straight to the repository together with the current session id. Processing
 * instead looks up a cached request by the given id, so the request must be stored with
 * addBpayProcessRequest before processBpay can find it. The cache can be emptied afterwards. The
 * migration flag is read from the payments switch on every call.
 */
package com.fenletra.netbank.ui.legacypayments.model

import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.business.meltatec.MeltaTecSessionManager
import com.fenletra.netbank.business.featureflagging.PaymentsSwitch
import com.fenletra.netbank.data.services.payments.dto.bpay.BpayProcessPaymentRequest
import com.fenletra.netbank.data.services.payments.dto.bpay.BpayValidatePaymentRequest
import com.fenletra.netbank.feature.payments.bpay.BpayCache
import com.fenletra.repository.payments.BpayPaymentsRepository
import com.fenletra.repository.payments.BpayPaymentsRepositoryImpl
import javax.inject.Inject

/**
 * Model for handling bpay service functionality.
 */
class BpayTransferModel @Inject constructor(
    private val bpayPaymentsRepository: BpayPaymentsRepository,
    private val paymentsSwitch: PaymentsSwitch,
    private val bpayCache: BpayCache,
    private val meltaTecSessionManager: MeltaTecSessionManager
) {

    /**
     * Validate a bpay request.
     *
     * @param request request to validate.
     *
     * @return [BpayPaymentsRepositoryImpl.BpayValidation]
     */
    suspend fun validateBpay(
        request: BpayValidatePaymentRequest
    ): BpayPaymentsRepositoryImpl.BpayValidation {
        // The session id is read at call time, so validation uses whichever session is current at
        // that moment.
        return bpayPaymentsRepository.validateBpayPayment(
            request,
            meltaTecSessionManager.sessionId
        )
    }

    /**
     * Process a bpay request.
     *
     * @param requestId the ID of the request to process
     *
     * @return [BpayPaymentsRepositoryImpl.BpaySubmission]
     */
    suspend fun processBpay(
        requestId: Int
    ): BpayPaymentsRepositoryImpl.BpaySubmission {
        val request = bpayCache.getPaymentRequest(requestId)
        // The repository is called only when the cache holds a request for this id.
        val submission: BpayPaymentsRepositoryImpl.BpaySubmission? =
            request?.let {
                bpayPaymentsRepository.processBpayPayment(it)
            }

        // When no request was cached, this returns a Failure with an empty reason status rather
        // than null.
        return submission
            ?: BpayPaymentsRepositoryImpl.BpaySubmission.Failure(ReasonStatus.empty())
    }

    fun isBpayDp2MigrationEnabled(): Boolean {
        return paymentsSwitch.isBpayDp2MigrationEnabled()
    }

    fun addBpayProcessRequest(request: BpayProcessPaymentRequest) {
        bpayCache.addPaymentRequest(request = request)
    }

    fun clearBpayProcessRequestCache() {
        bpayCache.clearPaymentRequestCache()
    }
}
