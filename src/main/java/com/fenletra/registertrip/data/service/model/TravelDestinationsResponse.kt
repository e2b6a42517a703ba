/*
 * Reply from the destinations call: an optional destination list plus optional messages, either of
 * which may be null.
 */
package com.fenletra.registertrip.data.service.model

import com.google.gson.annotations.SerializedName

data class TravelDestinationsResponse(
    @SerializedName("destinations") val destinations: List<Destination>?,
    @SerializedName("messages") val messages: List<Message>?,
)
