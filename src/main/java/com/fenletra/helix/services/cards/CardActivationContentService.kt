/*
 * Retrofit interface that fetches card activation screen copy from one content endpoint. Every
 * method POSTs a CQ5CopyRequest to the same path and differs only in the document type the reply
 * is read into, so the request body is what tells the calls apart. Callers must check the returned
 * Response before reading its body.
 */
package com.fenletra.helix.services.cards

import retrofit2.http.Body
import retrofit2.http.POST

import com.fenletra.helix.services.content.CardActivationResultContent
import com.fenletra.helix.services.content.CardlessLostStolenContentDocument
import com.fenletra.helix.services.content.CardlessProductSwitchContentDocument
import com.fenletra.helix.services.content.CreditCardActivationResultContent
import com.fenletra.netbank.services.CQ5CopyRequest

import retrofit2.Response

/**
 * The leading slash makes Retrofit resolve this against the base URL's host, dropping any path on
 * the base URL.
 */
private const val GET_CONTENT = "/Neon/Apps/ESD.Content.Services/v1/App/content/get-content"

interface CardActivationContentService {

    @POST(GET_CONTENT)
    suspend fun getCardlessProductSwitchActivationContent(
        @Body cmsRequest: CQ5CopyRequest
    ): Response<CardlessProductSwitchContentDocument>

    @POST(GET_CONTENT)
    suspend fun getCardlessLostStolenActivationContent(
        @Body cmsRequest: CQ5CopyRequest
    ): Response<CardlessLostStolenContentDocument>

    @POST(GET_CONTENT)
    suspend fun getCreditCardActivationResultContent(
        @Body cmsRequest: CQ5CopyRequest
    ): Response<CreditCardActivationResultContent>

    @POST(GET_CONTENT)
    suspend fun getCardActivationResultContent(
        @Body cmsRequest: CQ5CopyRequest
    ): Response<CardActivationResultContent>
}
