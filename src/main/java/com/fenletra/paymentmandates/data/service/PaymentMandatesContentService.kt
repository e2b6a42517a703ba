/*
 * Retrofit interface that posts a copy request and returns the reply as a PaymentMandatesCopy
 * body.
 */
package com.fenletra.paymentmandates.data.service

import retrofit2.http.Body
import retrofit2.http.POST

import com.fenletra.helix.services.content.PaymentMandatesCopy
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest

import retrofit2.Response

/**
 * Starts with a slash, so Retrofit resolves it against the host root and drops any path in the
 * base URL.
 */
private const val GET_CONTENT = "/Neon/Apps/ESD.Content.Services/v1/App/content/get-content"

interface PaymentMandatesContentService {
    @POST(GET_CONTENT)
    suspend fun retrievePaymentMandatesContent(
        @Body payload: CQ5CopyRequest,
    ): Response<PaymentMandatesCopy>
}
