/*
 * Declares the Retrofit endpoints for category spend limits. They cover reading limits and the
 * full category list, cycle spend summaries, per-category transactions and spend history, and
 * setting or deleting a category's limit. Every path is built from BASE_URL, and each call
 * suspends until the response has been decoded.
 */
package com.fenletra.categorybudget.data.service

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import com.fenletra.categorybudget.data.model.CategorySpendHistoryResponse
import com.fenletra.categorybudget.data.model.SetCategoryLimitRequest
import com.fenletra.categorybudget.data.model.SpendLimitsAllCategoriesResponse
import com.fenletra.categorybudget.data.model.SpendLimitsResponse
import com.fenletra.categorybudget.data.model.SpendSummaryResponse
import com.fenletra.categorybudget.data.model.TransactionsResponse
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency

interface CategorySpendLimitService {

    /**
     * Takes no parameters, so the category list it fetches is not filtered by any cycle or
     * account.
     */
    @GET("$BASE_URL/limits/allCategories")
    suspend fun getSpendLimitsCategories(): SpendLimitsAllCategoriesResponse

    /**
     * Every query is optional, and Retrofit drops a query parameter whose value is null. Calling
     * with no arguments therefore requests /retail/spendlimits/limits with no query string.
     */
    @GET("$BASE_URL/limits")
    suspend fun getSpendLimits(
        @Query("categories") categories: String? = null,
        @Query("frequency") frequency: Frequency? = null,
        @Query("cycleSeedDate") cycleSeedDate: String? = null,
    ): SpendLimitsResponse

    @GET("$BASE_URL/spendSummary")
    suspend fun getSpendSummary(
        @Query("frequency") frequency: Frequency,
        @Query("cycleSeedDate") cycleSeedDate: String? = null,
    ): SpendSummaryResponse

    /**
     * category fills the {category} path segment, which Retrofit URL-encodes by default.
     * accountHash is required here, unlike the cycle filters.
     */
    @GET("$BASE_URL/limits/{category}/transactions/spendHistory")
    suspend fun getCategorySpendHistory(
        @Path("category") category: String,
        @Query("accountHash") accountHash: String,
    ): CategorySpendHistoryResponse

    /**
     * Mixes optional cycle filters with a required accountHash. The optional ones default to null
     * and are then left out, so only category and accountHash are always sent.
     */
    @GET("$BASE_URL/limits/{category}/transactions")
    suspend fun getTransactions(
        @Path("category") category: String,
        @Query("frequency") frequency: Frequency? = null,
        @Query("cycleSeedDate") cycleSeedDate: String? = null,
        @Query("cycleIndex") cycleIndex: Int? = null,
        @Query("accountHash") accountHash: String,
    ): TransactionsResponse

    /**
     * Returns nothing, so success means finishing without an exception; Retrofit throws on a
     * non-2xx response.
     */
    @POST("$BASE_URL/limits/{category}")
    suspend fun setCategoryLimit(
        @Path("category") category: String,
        @Body request: SetCategoryLimitRequest,
    )

    /**
     * Deletion is a POST with no body to a /delete sub-path, not an HTTP DELETE.
     */
    @POST("$BASE_URL/limits/{category}/delete")
    suspend fun deleteCategoryLimit(
        @Path("category") category: String,
    )

    companion object {
        // Must be const so the string templates inside the annotations are compile-time constants.
        // The leading slash makes each path absolute, replacing any path that the Retrofit base
        // URL carries.
        private const val BASE_URL = "/retail/spendlimits"
    }
}
