package com.fenletra.investinghub.data.dto

import json.JsonFieldName

/**
 * Every section may be absent from the payload, so each is nullable and callers must handle null
 * rather than assume a default.
 */
data class InvestingHubWatchlistContentResponse(
    @JsonFieldName("disclaimers")
    val disclaimers: Disclaimers?,

    @JsonFieldName("watchlist")
    val watchlistActions: WatchlistActions?,

    @JsonFieldName("watchlistEmptyState")
    val watchlistEmptyState: EmptyState?
) {

    data class Disclaimers(
        @JsonFieldName("disclaimer")
        val disclaimer: String
    )

    /**
     * Maps the JSON key "howFavouritesWorks" to showDescriptionAction, so the Kotlin name differs
     * from the wire name.
     */
    data class WatchlistActions(
        @JsonFieldName("howFavouritesWorks")
        val showDescriptionAction: NavAction?
    )

    data class EmptyState(
        @JsonFieldName("title")
        val title: String?,

        @JsonFieldName("body")
        val body: String?,

        @JsonFieldName("addSharesAction")
        val addSharesAction: NavAction?,

        @JsonFieldName("howFavouritesWorks")
        val howFavouritesWorks: NavAction?
    )
}
