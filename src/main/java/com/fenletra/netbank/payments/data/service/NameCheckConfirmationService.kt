/*
 * Declares the Retrofit POST endpoint for confirming a payee name check. It sends the request
 * object as the body and a channelName header, which defaults to FENLETRA_APP_CHANNEL_NAME when a
 * caller omits it, as the repository does.
 */
package com.fenletra.netbank.payments.data.service

import retrofit2.http.Header
import retrofit2.http.Body
import retrofit2.http.POST
import com.fenletra.netbank.payments.data.model.NameCheckConfirmationRequest
import com.fenletra.netbank.payments.data.model.NameCheckConfirmationResponse

interface NameCheckConfirmationService {
    @POST(NAME_CHECK_XAPI)
    suspend fun nameCheckConfirmation(
        @Header("channelName") channelName: String = FENLETRA_APP_CHANNEL_NAME,
        @Body request: NameCheckConfirmationRequest
    ): NameCheckConfirmationResponse
}
