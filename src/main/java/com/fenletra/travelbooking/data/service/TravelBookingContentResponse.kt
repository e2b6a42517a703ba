package com.fenletra.travelbooking.data.service

import serialization.JsonFieldName
import com.fenletra.travelbooking.data.service.dynamiccontent.ScreenAnalytics
import com.fenletra.travelbooking.data.service.dynamiccontent.ScreenMargins
import com.fenletra.travelbooking.data.service.dynamiccontent.TravelBookingDynamicContent

/**
 * Disclaimer screen content from the content service; every field is nullable, so any part may be
 * absent from the payload.
 */
data class TravelBookingContentResponse(
    @JsonFieldName("screenAnalytics")
    val screenAnalytics: ScreenAnalytics?,
    @JsonFieldName("contentVersion")
    val contentVersion: String?,
    @JsonFieldName("margins")
    val screenMargins: ScreenMargins?,
    @JsonFieldName("components")
    val components: List<TravelBookingDynamicContent>?
)
