/*
 * Retrofit interface for the content service, where both suspend calls POST a CQ5CopyRequest to
 * one endpoint.
 */
package com.fenletra.digtalidentity.data.service.kit

import retrofit2.http.Body
import retrofit2.http.POST

import com.fenletra.digtalidentity.data.service.digiid.model.DigitalIdentityErrorPagesResponse
import com.fenletra.digtalidentity.data.service.kit.model.NetworkKitContent
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest

/**
 * The two methods differ only in the type the response body is parsed into.
 */
interface KitAemService {

    @POST("retail/contentservice.edge/v1/content")
    suspend fun getKitContent(
        @Body cQ5CopyRequest: CQ5CopyRequest
    ): NetworkKitContent

    /**
     * The URL matches getKitContent, so the caller's request body sets which content comes back.
     */
    @POST("retail/contentservice.edge/v1/content")
    suspend fun getKitErrorContent(
        @Body cQ5CopyRequest: CQ5CopyRequest
    ): DigitalIdentityErrorPagesResponse
}
