/*
 * Retrofit service that fetches ASX market movers as an AsxMarketMoversResponse; if the caller
 * passes no product_id, the fixed default value is sent.
 */
package com.fenletra.investinghub.data.apis

import retrofit2.http.GET
import retrofit2.http.Query

import com.fenletra.investinghub.data.models.AsxMarketMoversResponse

interface InvestmentThemesApi {

    @GET("information-providers/financial-instrument/v1/financial-instrument/investment-themes/ASXMarketMovers")
    suspend fun asxMarketMovers(
        @Query("product_id") productId: String = "CSL-01"
    ): AsxMarketMoversResponse
}
