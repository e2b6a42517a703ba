/*
 * Fetches content from one content endpoint: every method posts a CQ5CopyRequest, and Gson decodes
 * the reply into a different response model for each. The request body, not the URL, selects the
 * content returned. The caller must pair each request with the method whose model matches that
 * content.
 */
package com.fenletra.digitalplatform.services.cardsettings

import retrofit2.http.Body
import retrofit2.http.POST

import com.fenletra.digitalplatform.services.cardsettings.lock.model.CardLockResultContentResponse
import com.fenletra.digitalplatform.services.cardsettings.replace.model.CreditAwarenessContentResponse
import com.fenletra.digitalplatform.services.cardsettings.replace.model.LostDamagedResultContentResponse
import com.fenletra.netbank.services.CQ5CopyRequest

interface CardSettingsContentService {
    /**
     * Without a Response wrapper, a non-2xx reply makes these suspend calls throw an HttpException
     * instead of returning.
     */
    @POST(value = "retail/contentservice.edge/v1/content")
    suspend fun getCardSettingFlowsContent(@Body request: CQ5CopyRequest): CardsSettingsFlowsContentResponse

    @POST(value = "retail/contentservice.edge/v1/content")
    suspend fun getCardLockResultContent(@Body request: CQ5CopyRequest): CardLockResultContentResponse

    @POST(value = "retail/contentservice.edge/v1/content")
    suspend fun getCreditLostStolenResultContent(@Body request: CQ5CopyRequest): CreditAwarenessContentResponse

    @POST(value = "retail/contentservice.edge/v1/content")
    suspend fun getLostDamagedResultContent(@Body request: CQ5CopyRequest): LostDamagedResultContentResponse

    @POST(value = "retail/contentservice.edge/v1/content")
    suspend fun getCreditAwarenessContent(@Body request: CQ5CopyRequest): CreditAwarenessContentResponse

}
