/*
 * Fetches payee name check content by posting a copy request to a shared content route.
 */
package com.fenletra.qrcardless.data.api.service

import retrofit2.http.Body
import retrofit2.http.POST
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import com.fenletra.qrcardless.data.service.model.QrPayeeNameCheckContent
import retrofit2.Response

private const val GET_CONTENT = "/Neon/Apps/ESD.Content.Services/v1/App/content/get-content"

interface QrTransactionsContentService {
    /**
     * Wrapped in Response, so a non-2xx reply does not throw, and callers check isSuccessful and a
     * body that can be null.
     */
    @POST(GET_CONTENT)
    suspend fun retrievePaymentNameCheckContent(
        @Body payload: CQ5CopyRequest
    ): Response<QrPayeeNameCheckContent>
}
