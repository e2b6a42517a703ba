/*
 * One suspending Retrofit POST that sends a CQ5CopyRequest and returns the name-check copy inside
 * a Response wrapper.
 */
package com.fenletra.netbank.data.services.payments

import retrofit2.http.Body
import retrofit2.http.POST

import com.fenletra.helix.services.content.PaymentNameCheckCopy
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest

import retrofit2.Response

interface PaymentsContentService {

    /**
     * The leading slash resolves this from the host root, not from the base URL path.
     */
    @POST("/Neon/Apps/ESD.Content.Services/v1/App/content/get-content")
    suspend fun retrievePaymentNameCheckContent(
        @Body payload: CQ5CopyRequest
    ): Response<PaymentNameCheckCopy>
}
