/*
 * A Retrofit interface with one GET that fetches client details, which the DI module builds for
 * the Dp2 retail channel.
 */
package com.fenletra.profile.service

import com.fenletra.profile.service.model.ClientDetailResponse
import retrofit2.Response
import retrofit2.http.GET

interface ProfileService {

    @GET("retail/customer.edge/v1/contactdetails/clientdetails")
    suspend fun fetchNetbankClientNumber(): Response<ClientDetailResponse>
}
