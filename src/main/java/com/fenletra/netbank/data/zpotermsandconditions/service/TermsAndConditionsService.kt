/*
 * Retrofit declaration of the POST request that fetches the terms and conditions. Every input
 * travels as a URL query parameter, not in a request body.
 */
package com.fenletra.netbank.data.zpotermsandconditions.service

import retrofit2.http.POST
import retrofit2.http.Query

import com.fenletra.netbank.data.zpotermsandconditions.service.model.TermsAndConditionsResponse

interface TermsAndConditionsService {

    @POST("/Neon/Apps/ESD.Device.Registration/v1/App/termsandconditions")
    suspend fun getFullTermsAndConditions(
        @Query("AppVersion") appVersion: String,
        @Query("DeviceType") deviceType: String,
        @Query("Platform") platform: String,
        @Query("isPreview") isPreview: Boolean
    ): TermsAndConditionsResponse
}
