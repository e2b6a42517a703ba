/*
 * Retrofit API that POSTs an AuthorizeOOBPaymentRequest to the 3D Secure authorizeOOB endpoint.
 * Its Response<Unit> wrapper exposes the HTTP status while discarding any body.
 */
package com.fenletra.authorize3dsecure.payments.data.service

import retrofit2.http.Body
import retrofit2.http.POST

import com.fenletra.authorize3dsecure.payments.data.model.AuthorizeOOBPaymentRequest

import retrofit2.Response

interface PaymentsService {

    @POST(AUTHORIZE_ENDPOINT)
    suspend fun postAuthorizeOOBPayment(
        @Body request: AuthorizeOOBPaymentRequest,
    ): Response<Unit>
}

private const val AUTHORIZE_ENDPOINT =
    "xapi/consent-and-authorization/3dsecure/3.3/authorizeOOB"
