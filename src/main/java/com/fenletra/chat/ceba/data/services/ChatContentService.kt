/*
 * Retrofit contract that posts a CQ5CopyRequest to one shared content endpoint and parses the
 * reply as retry or upgrade message content.
 */
package com.fenletra.chat.ceba.data.services

import com.fenletra.chat.ceba.data.model.RetryResponse
import com.fenletra.chat.ceba.data.model.UpgradeMessageContentResponse
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ChatContentService {

    /**
     * Both methods use the same path, so only the chosen method decides which response model is
     * parsed.
     */
    @POST(GET_CONTENT)
    suspend fun getRetryMessageContent(
        @Body payload: CQ5CopyRequest
    ): Response<RetryResponse>

    @POST(GET_CONTENT)
    suspend fun getUpgradeMessageContent(
        @Body payload: CQ5CopyRequest
    ): Response<UpgradeMessageContentResponse>

}
