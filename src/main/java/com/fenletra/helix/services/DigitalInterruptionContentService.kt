/*
 * Retrofit endpoint that POSTs a content request and returns CCM interruption content through an
 * RxJava Single.
 */
package com.fenletra.helix.services

import retrofit2.http.Body
import retrofit2.http.POST

import io.reactivex.Single

import com.fenletra.digitalplatform.services.digitalinterruption.CcmInterruptionContentResponse
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest

import retrofit2.Response

interface DigitalInterruptionContentService {

  /**
   * Wrapping the body in Response lets callers read non-2xx status codes instead of receiving
   * errors.
   */
  @POST("/Neon/Apps/ESD.Content.Services/v1/App/content/get-content")
  fun getCcmInterruptionContent(@Body cmsRequest: CQ5CopyRequest):
    Single<Response<CcmInterruptionContentResponse>>

}
