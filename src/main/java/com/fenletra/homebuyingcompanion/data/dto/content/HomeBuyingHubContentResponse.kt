package com.fenletra.homebuyingcompanion.data.dto.content

import Na.c_2

/**
 * Unlike the other content responses, every property here is declared non-null. The annotation
 * strings are capitalised except "hubInfo", so copy their casing exactly.
 */
data class HomeBuyingHubContentResponse(
    @field:c_2("FavouritedPropertyTile")
    val favouritesPropertyTileResponse: FavouritesPropertyTileResponse,

    @field:c_2("PurchasePropertyTile")
    val purchasePropertyTileResponse: PurchasePropertyTileResponse,

    @field:c_2("Content")
    val contentResponse: ContentResponse,

    @field:c_2("AppointmentInfo")
    val appointmentInfoResponse: AppointmentInfoResponse,

    @field:c_2("hubInfo")
    val hubInfoResponse: HomeHubInfoResponse,

    @field:c_2("AppStatusTracker")
    val appStatusTrackerResponse: AppStatusTrackerResponse
)
