/*
 * Retrofit API that POSTs a CQ5CopyRequest to the content endpoint. Because the body is wrapped in
 * Response, non-2xx replies arrive as values rather than as Single errors.
 */
package com.fenletra.helix.services.content

import retrofit2.http.Body
import retrofit2.http.POST

import io.reactivex.Single

import com.fenletra.digitalplatform.services.cardsettings.setpin.model.SetPinContentResponse
import com.fenletra.netbank.services.CQ5CopyRequest

import retrofit2.Response

interface SetPinContentService {
  @POST("/Neon/Apps/ESD.Content.Services/v1/App/content/get-content")
  fun getSetPinContent(@Body payload: CQ5CopyRequest): Single<Response<SetPinContentResponse>>
}
