/*
 * Fetches tokenisation screen content by POSTing a CQ5CopyRequest to one shared content path. Each
 * method parses the reply into its own response type, either by suspending or by returning a
 * Single.
 */
package com.fenletra.netbank.data.tokenisation.service

import retrofit2.http.Body
import retrofit2.http.POST

import io.reactivex.Single

import com.fenletra.netbank.data.tokenisation.service.model.PaymentOptionsContentResponse
import com.fenletra.netbank.data.tokenisation.service.model.RemoveWakeAndTapCvmInterceptorContentResponse
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest

private const val GET_CONTENT = "/Neon/Apps/ESD.Content.Services/v1/App/content/get-content"

interface TokenisationContentService {

    @POST(GET_CONTENT)
    suspend fun getRemoveWakeAndTapCvmInterceptorContent(
        @Body payload: CQ5CopyRequest
    ): RemoveWakeAndTapCvmInterceptorContentResponse

    @POST(GET_CONTENT)
    suspend fun getTokenisationPaymentOptionsContent(
        @Body payload: CQ5CopyRequest
    ): PaymentOptionsContentResponse

    /**
     * Takes the same request and gives the same response as getTokenisationPaymentOptionsContent,
     * but returns an RxJava Single for callers that do not use coroutines.
     */
    @POST(GET_CONTENT)
    fun getTokenisationPaymentOptionsCopy(
        @Body payload: CQ5CopyRequest
    ): Single<PaymentOptionsContentResponse>
}
