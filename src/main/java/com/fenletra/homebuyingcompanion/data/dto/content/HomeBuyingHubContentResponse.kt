/*
 * Gson fills this type from the hub screen's content payload, grouping six tile and section
 * objects under one response by their serialized keys.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

/**
 * Keys match case-sensitively, so capitalised names such as FavouritedPropertyTile must appear
 * exactly so in the JSON, while hubInfo alone starts lower-case.
 */
data class HomeBuyingHubContentResponse(
    @field:SerializedName("FavouritedPropertyTile")
    val favouritesPropertyTileResponse: FavouritesPropertyTileResponse,

    @field:SerializedName("PurchasePropertyTile")
    val purchasePropertyTileResponse: PurchasePropertyTileResponse,

    @field:SerializedName("Content")
    val contentResponse: ContentResponse,

    @field:SerializedName("AppointmentInfo")
    val appointmentInfoResponse: AppointmentInfoResponse,

    @field:SerializedName("hubInfo")
    val hubInfoResponse: HomeHubInfoResponse,

    @field:SerializedName("AppStatusTracker")
    val appStatusTrackerResponse: AppStatusTrackerResponse
)
