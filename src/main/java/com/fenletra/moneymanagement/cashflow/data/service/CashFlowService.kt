/*
 * Retrofit interface that declares the cash-flow HTTP endpoints as suspend functions, each
 * returning the parsed response body. Values in braces in a path are filled from the matching
 * @Path parameter. Nullable @Query parameters default to null, and Retrofit leaves a null query
 * out of the URL, so callers pass only the filters they need. The accounts/settings path serves
 * both the read and the write of preferences that PreferencesRepository relies on.
 */
package com.fenletra.moneymanagement.cashflow.data.service

import com.fenletra.moneymanagement.cashflow.data.api.myspend.cashflow.CashFlowSummaryResponse
import com.fenletra.moneymanagement.cashflow.data.api.myspend.cashflow.SpendingInsightsResponse
import com.fenletra.moneymanagement.cashflow.data.api.myspend.category.Category
import com.fenletra.moneymanagement.cashflow.data.api.myspend.preferences.PreferencesResponse
import com.fenletra.moneymanagement.cashflow.data.api.myspend.transaction.TransactionsResponse
import com.fenletra.moneymanagement.cashflow.data.model.CategoryListResponse
import com.fenletra.moneymanagement.cashflow.data.model.PreferencesRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CashFlowService {

    /**
     * The transaction type becomes a path segment. includeAverage is always sent, as false unless
     * the caller sets it, and accountHash can narrow the summary to one account.
     */
    @GET("innovate/cashflow/cashflow/summary/{TransactionType}")
    suspend fun retrieveCashFlowSummaryByType(
        @Path("TransactionType") transactionType: String,
        @Query("fromDate") fromDate: String,
        @Query("toDate") toDate: String,
        @Query("includeAverage") includeAverage: Boolean = false,
        @Query("period") period: String? = null,
        @Query("frequency") frequency: String? = null,
        @Query("resetDate") resetDate: String? = null,
        @Query("accountHash") accountHash: String? = null
    ): CashFlowSummaryResponse

    /**
     * Same summary without a type, average flag or account filter.
     */
    @GET("innovate/cashflow/cashflow/summary")
    suspend fun retrieveCashFlowSummary(
        @Query("fromDate") fromDate: String,
        @Query("toDate") toDate: String,
        @Query("period") period: String? = null,
        @Query("frequency") frequency: String? = null,
        @Query("resetDate") resetDate: String? = null
    ): CashFlowSummaryResponse

    /**
     * Takes a single forDate rather than a from/to range and returns the same type as the spend
     * tracker below.
     */
    @GET("innovate/cashflow/cashflow/categories")
    suspend fun retrieveCategoryList(
        @Query("forDate") forDate: String,
        @Query("transactionType") transactionType: String,
        @Query("period") period: String? = null,
        @Query("frequency") frequency: String? = null,
        @Query("resetDate") resetDate: String? = null,
        @Query("accountHash") accountHash: String? = null
    ): CategoryListResponse

    /**
     * Account-specific list whose account hash is a required path segment.
     */
    @GET("innovate/cashflow/cashflow/spendTracker/{accountHash}")
    suspend fun retrieveSpendTrackerList(
        @Path("accountHash") accountHash: String,
        @Query("forDate") forDate: String
    ): CategoryListResponse

    @GET("innovate/cashflow/insights/{accountHash}")
    suspend fun retrieveAccountInsight(
        @Path("accountHash")
        accountHash: String
    ): SpendingInsightsResponse

    /**
     * Covers transactions across accounts; the next method adds an account hash in front of the
     * same segments.
     */
    @GET("innovate/cashflow/transactions/{category}/{creditDebitType}")
    suspend fun retrieveTransactionsForCategory(
        @Path("category")
        category: String,
        @Path("creditDebitType")
        creditDebitType: String,
        @Query("fromDate")
        fromDate: String,
        @Query("toDate")
        toDate: String
    ): TransactionsResponse

    @GET("innovate/cashflow/transactions/{accountHash}/{category}/{creditDebitType}")
    suspend fun retrieveAccountTransactions(
        @Path("accountHash")
        accountHash: String,
        @Path("category")
        category: String,
        @Path("creditDebitType")
        creditDebitType: String,
        @Query("fromDate")
        fromDate: String,
        @Query("toDate")
        toDate: String
    ): TransactionsResponse

    /**
     * Takes no parameters and returns a bare list rather than a wrapper response.
     */
    @GET("innovate/cashflow/categories")
    suspend fun retrieveCategories(): List<Category>

    @GET("innovate/cashflow/accounts/settings")
    suspend fun retrievePreferences(): PreferencesResponse

    /**
     * Same path as the GET above. It returns Unit, so the caller knows the write succeeded only
     * because no exception was thrown.
     */
    @POST("innovate/cashflow/accounts/settings")
    suspend fun setPreferences(
        @Body
        request: PreferencesRequest
    )
}
