/*
 * Retrofit service that fetches explore results, sending exchange, theme type, security type and
 * theme count as query parameters and decoding the body into ExploreResponse.
 */
package com.fenletra.investinghub.data.apis

import retrofit2.http.GET
import retrofit2.http.Query

import com.fenletra.investinghub.data.models.ExploreResponse

interface ExploreApi {

    /**
     * Retrofit leaves a null offset, the default, out of the query string, so the first call needs
     * no offset.
     */
    @GET("information-providers/financial-instrument/v1/financial-instrument/explore")
    suspend fun exploreSecurities(
        @Query("exchangeCode") exchangeCode: String,
        @Query("themeType") themeType: String,
        @Query("securityType") securityType: String,
        @Query("themeCount") themeCount: Int,
        @Query("offset") offset: Int? = null
    ): ExploreResponse
}
