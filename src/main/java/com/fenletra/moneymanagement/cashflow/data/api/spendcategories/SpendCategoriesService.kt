/*
 * Retrofit suspend call that fetches the spend category summary for the date passed as the forDate
 * query parameter.
 */
package com.fenletra.moneymanagement.cashflow.data.api.spendcategories

import retrofit2.http.GET
import retrofit2.http.Query

interface SpendCategoriesService {
    @GET("retail/enrichedtransactions.edge/v1/spendcategories/summary")
    suspend fun getSpendCategoriesSummary(
            @Query("forDate") date: String
    ): SpendCategoriesResponse
}
