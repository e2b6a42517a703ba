package com.fenletra.travelbooking.data.service

import serialization.JsonFieldName

/**
 * Copy shown when the user cannot use travel booking; any field may be missing.
 */
data class TravelBookingIneligibleContent(
    @JsonFieldName("title")
    val title: String?,
    @JsonFieldName("body")
    val body: String?,
    @JsonFieldName("buttonTitle")
    val buttonTitle: String?
)
