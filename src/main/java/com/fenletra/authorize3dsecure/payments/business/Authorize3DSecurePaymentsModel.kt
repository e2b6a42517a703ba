/*
 * Supplies the 3D Secure payments screens with their feature flag, the out-of-band authorization
 * call and their page content. Each content getter asks the repository for the full payments
 * content and picks one page. It wraps that page in Page and lets the mapper combine it with the
 * caller's query parameters into a Template. The authorization call goes straight to the
 * repository.
 */
package com.fenletra.authorize3dsecure.payments.business

import com.fenletra.authorize3dsecure.payments.business.flag.Authorize3DSecurePaymentsFlag
import com.fenletra.authorize3dsecure.payments.business.mapper.PaymentsContentMapper
import com.fenletra.authorize3dsecure.payments.business.model.Template
import com.fenletra.authorize3dsecure.payments.data.model.Page
import com.fenletra.authorize3dsecure.payments.data.repository.PaymentsRepository
import javax.inject.Inject

class Authorize3DSecurePaymentsModel @Inject constructor(
    private val authorize3DSecurePaymentsFlag: Authorize3DSecurePaymentsFlag,
    private val repository: PaymentsRepository,
    private val mapper: PaymentsContentMapper
) {
    /**
     * Returns the flag's current variation with no caching here.
     */
    fun isAuthorize3DSecurePaymentsEnabled() = authorize3DSecurePaymentsFlag.variation()

    /**
     * All four values go to the repository unchanged and in the same order, and its result is
     * returned as it is.
     */
    suspend fun postAuthorizeOOBPayment(
        issuerSessionId: String,
        isAuthorized: Boolean,
        actionType: String,
        decisionId: String,
    ) =
        repository.postAuthorizeOOBPayment(issuerSessionId, isAuthorized, actionType, decisionId)

    suspend fun getPaymentRequestTimeoutContent(queryParams: Map<String, String>): Template {
        // The whole payments content is requested on every call, even though only the timeout page
        // is used.
        val page = repository.getPaymentsContent().preAuthorizeTimeout
        return mapper.mapPage(Page(page), queryParams)
    }

    suspend fun getTransactionApprovedContent(queryParams: Map<String, String>): Template {
        val page = repository.getPaymentsContent().transactionApproved
        return mapper.mapPage(Page(page), queryParams)
    }

    suspend fun getTransactionDeclinedContent(queryParams: Map<String, String>): Template {
        val page = repository.getPaymentsContent().transactionDeclined
        return mapper.mapPage(Page(page), queryParams)
    }

    suspend fun getTransactionDetailsContent(queryParams: Map<String, String>): Template {
        val page = repository.getPaymentsContent().transactionDetails
        return mapper.mapPage(Page(page), queryParams)
    }
}
