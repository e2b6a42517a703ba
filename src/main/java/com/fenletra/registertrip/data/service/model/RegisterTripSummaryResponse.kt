/*
 * Reply to itinerary creation, holding only optional messages, which stay null when absent.
 */
package com.fenletra.registertrip.data.service.model

import com.google.gson.annotations.SerializedName

data class RegisterTripSummaryResponse(
    @SerializedName("messages") val messages: List<Message>?,
)
