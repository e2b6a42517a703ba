/*
 * Mirrors HomeBuyingApplicationResponse key for key; only content differs, parsed as
 * ApplicationV3Content rather than ApplicationContent.
 */
package com.fenletra.homebuyingcompanion.data.dto.application

import com.google.gson.annotations.SerializedName

/**
 * Gson fills each field from the JSON key named in its SerializedName, and any absent key comes
 * through as null.
 */
data class HomeBuyingApplicationV3Response(
    @SerializedName("application")
    val application: Application?,
    @SerializedName("hasFavourites")
    val hasFavourites: Boolean?,
    @SerializedName("hasPurchaseProperty")
    val hasPurchaseProperty: Boolean?,
    @SerializedName("content")
    val content: ApplicationV3Content?,
    @SerializedName("applicationsCount")
    val applicationsCount: Int?
)
