package com.fenletra.travelbooking.data.service

import serialization.JsonFieldName

/**
 * redirectionUrl is nullable, so callers must handle a response without a link.
 */
data class TravelBookingRedirectionResponse(
    @JsonFieldName("redirectionUrl")
    val redirectionUrl: String?
)
