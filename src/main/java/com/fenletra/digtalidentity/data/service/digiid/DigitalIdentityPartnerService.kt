/*
 * Retrofit interface for the partner-routing lookup, which sends the client id as the client_id
 * query parameter.
 */
package com.fenletra.digtalidentity.data.service.digiid

import retrofit2.http.GET
import retrofit2.http.Query

import com.fenletra.digtalidentity.data.service.digiid.model.NetworkDigitalIdentityPartnerResponse

interface DigitalIdentityPartnerService {

    /**
     * Because this is a suspend function returning the body directly, Retrofit throws
     * HttpException on any non-2xx reply.
     */
    @GET("openbanking-ext/xapi/partner-routing/v1/api/partnerrouting/partnername")
    suspend fun getDigitalIdentityPartner(@Query("client_id") clientId: String): NetworkDigitalIdentityPartnerResponse
}
