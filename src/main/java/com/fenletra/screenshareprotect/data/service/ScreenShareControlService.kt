/*
 * Retrofit interface for the screen-share endpoints. Both content fetches POST to the same
 * AEM_URL. They differ only in the path carried in the CQ5CopyRequest body and in the response
 * type that is parsed. The toggle event POSTs to SEND_RTE.
 */
package com.fenletra.screenshareprotect.data.service

import retrofit2.http.Body
import retrofit2.http.POST

import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import com.fenletra.screenshareprotect.data.model.ScreenShareControlContentResponse
import com.fenletra.screenshareprotect.data.model.ScreenShareSafeCoverPageContentResponse
import com.fenletra.screenshareprotect.data.model.ScreenShareToggleRteEventRequest

interface ScreenShareControlService {
    @POST(AEM_URL)
    suspend fun getScreenShareContent(@Body request: CQ5CopyRequest): ScreenShareControlContentResponse

    @POST(AEM_URL)
    suspend fun getScreenShareSafeCoverPageContent(@Body request: CQ5CopyRequest): ScreenShareSafeCoverPageContentResponse

    /**
     * With a Unit return, the response body is ignored, but a non-2xx status still throws from the
     * suspend call.
     */
    @POST(SEND_RTE)
    suspend fun sendScreenShareToggleRteEvent(
        @Body screenShareToggleRteEventRequest: ScreenShareToggleRteEventRequest
    )
}
