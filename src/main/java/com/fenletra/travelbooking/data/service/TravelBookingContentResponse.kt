/*
 * Gson model of the body returned by getTravelBookingContent: analytics, a content version, screen
 * margins and an ordered list of dynamic components. Every field is nullable, so a reply missing
 * any key still parses and readers must handle null.
 */
package com.fenletra.travelbooking.data.service

import com.google.gson.annotations.SerializedName
import com.fenletra.travelbooking.data.service.dynamiccontent.ScreenAnalytics
import com.fenletra.travelbooking.data.service.dynamiccontent.ScreenMargins
import com.fenletra.travelbooking.data.service.dynamiccontent.TravelBookingDynamicContent

data class TravelBookingContentResponse(
    @SerializedName("screenAnalytics")
    val screenAnalytics: ScreenAnalytics?,
    @SerializedName("contentVersion")
    val contentVersion: String?,
    @SerializedName("margins")
    val screenMargins: ScreenMargins?,
    @SerializedName("components")
    val components: List<TravelBookingDynamicContent>?
)
