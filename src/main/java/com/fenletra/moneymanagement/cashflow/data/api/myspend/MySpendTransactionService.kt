/*
 * Retrofit interface for the enriched transactions category and aggregated-view preference
 * endpoints. Category retrieval is a suspend call, while preference reads and writes return RxJava
 * Single and Completable, so callers use coroutines for one and Rx subscriptions for the others.
 */
package com.fenletra.moneymanagement.cashflow.data.api.myspend

import io.reactivex.Completable
import io.reactivex.Single
import com.fenletra.moneymanagement.cashflow.data.api.myspend.category.CategoriesResponse
import com.fenletra.moneymanagement.cashflow.data.api.myspend.preferences.PreferencesResponse
import com.fenletra.moneymanagement.cashflow.data.api.myspend.preferences.SetPreferencesRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface MySpendTransactionService {

    @GET("netbank/EnrichedTransactions/v0/categories")
    suspend fun retrieveCategories(
        @Header("x-param-map-accountIdentifier") accountIdentifier: String?
    ): CategoriesResponse

    /**
     * Shares its path with setUserPreferences, and the view identifier travels as a request
     * header.
     */
    @GET("netbank/EnrichedTransactions/v0/aggregatedView/preferences")
    fun getUserPreferences(
        @Header("x-param-map-view") aggregateViewIdentifier: String?
    ): Single<PreferencesResponse>

    @POST("netbank/EnrichedTransactions/v0/aggregatedView/preferences")
    fun setUserPreferences(
        @Body request: SetPreferencesRequest
    ): Completable
}
