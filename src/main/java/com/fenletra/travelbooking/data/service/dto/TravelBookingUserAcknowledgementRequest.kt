package com.fenletra.travelbooking.data.service.dto

import serialization.JsonFieldName

/**
 * Request body that records which content version the user acknowledged.
 */
internal data class TravelBookingUserAcknowledgementRequest(
    @JsonFieldName("contentVersion")
    val contentVersion: String,
)
