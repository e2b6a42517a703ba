/*
 * Declares one Retrofit suspend call that fetches the home hub application as a
 * HomeBuyingApplicationResponse.
 */
package com.fenletra.homebuyingcompanion.data.service

import retrofit2.http.GET

import com.fenletra.homebuyingcompanion.data.dto.application.HomeBuyingApplicationResponse

interface BuyAHomeService {

    @GET("homehub/v1/application")
    suspend fun getBuyAHomeApplication(): HomeBuyingApplicationResponse
}
