/*
 * Retrofit POST endpoints for fetching targeted content and sending feedback; the Response wrapper
 * delivers non-2xx replies as values, and the Completable ignores any body.
 */
package com.fenletra.digitalplatform.services.mbox

import retrofit2.http.Body
import retrofit2.http.POST

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.Response

interface MBoxService {

    @POST("innovate/DigitalAssistant/v3/content/targeted")
    fun getTargetedContent(@Body request: MBoxTargetedContentRequest): Single<Response<MBoxTargetedContentResponse>>

    @POST("innovate/DigitalAssistant/v3/content/feedback")
    fun submitTargetedContentFeedback(@Body request: MBoxTargetedContentFeedbackRequest): Completable
}
