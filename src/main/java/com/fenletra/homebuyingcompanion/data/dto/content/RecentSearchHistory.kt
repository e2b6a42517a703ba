/*
 * Gson model of the recent searches section: its label text plus separate interaction keys for
 * selecting and for deleting recent searches, each nullable.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

data class RecentSearchHistory(
    @SerializedName("text")
    val text: String?,

    @SerializedName("selectRecentSearchesInteractionKey")
    val selectRecentSearchesInteractionKey: String?,

    @SerializedName("deleteRecentSearchesInteractionKey")
    val deleteRecentSearchesInteractionKey: String?
)
