/*
 * Retrofit interface that POSTs a CQ5CopyRequest holding a content path and returns the consent
 * content for that path as NetworkConsentContent.
 */
package com.fenletra.consent.data.service

import retrofit2.http.Body
import retrofit2.http.POST

import com.fenletra.consent.data.model.NetworkConsentContent
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest

interface ContentService {
  @POST("retail/contentservice.edge/v1/content")
  suspend fun getConsentContent(@Body cQ5CopyRequest: CQ5CopyRequest): NetworkConsentContent
}
