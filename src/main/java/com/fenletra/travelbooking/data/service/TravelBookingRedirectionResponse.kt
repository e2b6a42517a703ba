/*
 * Gson model holding the nullable URL from getTravelBookingRedirectionUrl.
 */
package com.fenletra.travelbooking.data.service

import com.google.gson.annotations.SerializedName

data class TravelBookingRedirectionResponse(
    @SerializedName("redirectionUrl")
    val redirectionUrl: String?
)
