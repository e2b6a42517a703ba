/*
 * Gson request body that carries only contentVersion, a string that cannot be null.
 */
package com.fenletra.travelbooking.data.service.dto

import com.google.gson.annotations.SerializedName

data class TravelBookingUserAcknowledgementRequest(
    @SerializedName("contentVersion")
    val contentVersion: String,
)
