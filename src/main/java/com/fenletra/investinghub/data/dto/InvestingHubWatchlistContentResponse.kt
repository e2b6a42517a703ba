/*
 * Gson-mapped model of the watchlist content payload, holding disclaimer text, an action that
 * explains favourites, and the empty-state copy with its actions. Every top-level object is
 * nullable, so a missing JSON object arrives as null.
 */
package com.fenletra.investinghub.data.dto

import com.google.gson.annotations.SerializedName

data class InvestingHubWatchlistContentResponse(
    @SerializedName("disclaimers")
    val disclaimers: Disclaimers?,

    @SerializedName("watchlist")
    val watchlistActions: WatchlistActions?,

    @SerializedName("watchlistEmptyState")
    val watchlistEmptyState: EmptyState?
) {

    data class Disclaimers(
        @SerializedName("disclaimer")
        val disclaimer: String
    )

    /**
     * The JSON key howFavouritesWorks fills showDescriptionAction here, while EmptyState keeps the
     * same key under its own name.
     */
    data class WatchlistActions(
        @SerializedName("howFavouritesWorks")
        val showDescriptionAction: NavAction?
    )

    data class EmptyState(
        @SerializedName("title")
        val title: String?,

        @SerializedName("body")
        val body: String?,

        @SerializedName("addSharesAction")
        val addSharesAction: NavAction?,

        @SerializedName("howFavouritesWorks")
        val howFavouritesWorks: NavAction?
    )
}
