/*
 * Declares the Retrofit call that fetches card visuals as one list.
 */
package com.fenletra.digitalplatform.services.accountmanage

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.Response

const val ACCOUNTS = "accounts"

interface CardVisualService {
    /**
     * Retrofit drops a null header, so source is sent only when given, while forceRefresh always
     * goes.
     */
    @GET("retail/cards.edge/v1/cards/visuals")
    suspend fun getCardsVisuals(
        @Header("WebTrackerId") webTrackerId: String,
        @Header("forceRefresh") forceRefresh: Boolean = false,
        @Header("source") source: String? = null,
    ): Response<List<CardVisualDataItem>>
}
