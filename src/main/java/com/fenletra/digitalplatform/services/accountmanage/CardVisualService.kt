package com.fenletra.digitalplatform.services.accountmanage

import Jg.f_2
import Jg.i_2
import retrofit2.Response

const val ACCOUNTS = "accounts"

interface CardVisualService {
    /**
     * All three arguments are sent as headers, not query parameters. A null source is left out,
     * and forceRefresh is sent as false unless set.
     */
    @f_2("retail/cards.edge/v1/cards/visuals")
    suspend fun getCardsVisuals(
        @i_2("WebTrackerId") webTrackerId: String,
        @i_2("forceRefresh") forceRefresh: Boolean = false,
        @i_2("source") source: String? = null,
    ): Response<List<CardVisualDataItem>>
}
