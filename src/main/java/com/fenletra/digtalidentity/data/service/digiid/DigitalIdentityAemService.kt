/*
 * Retrofit interface for content-service copy. All three calls POST to one relative path and
 * differ only in the CQ5CopyRequest body, which selects the content, and in the model the JSON
 * reply is converted into.
 */
package com.fenletra.digtalidentity.data.service.digiid

import retrofit2.http.Body
import retrofit2.http.POST

import com.fenletra.digtalidentity.data.service.digiid.model.DigitalIdentityErrorPagesResponse
import com.fenletra.digtalidentity.data.service.digiid.model.NetworkAccountSharingContent
import com.fenletra.digtalidentity.data.service.digiid.model.NetworkUserConsentContent
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest

interface DigitalIdentityAemService {
    /**
     * There is no leading slash, so Retrofit appends this path to the base URL's own path instead
     * of resolving it from the host root.
     */
    @POST("retail/contentservice.edge/v1/content")
    suspend fun getAccountSharingUserContent(@Body cQ5CopyRequest: CQ5CopyRequest): NetworkAccountSharingContent

    @POST("retail/contentservice.edge/v1/content")
    suspend fun getUserConsentContent(@Body cQ5CopyRequest: CQ5CopyRequest): NetworkUserConsentContent

    @POST("retail/contentservice.edge/v1/content")
    suspend fun getDigitalIdentityErrorContent(@Body cQ5CopyRequest: CQ5CopyRequest): DigitalIdentityErrorPagesResponse
}
