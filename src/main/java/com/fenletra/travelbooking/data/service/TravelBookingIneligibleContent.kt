/*
 * Gson model of the getTravelBookingIneligibleContent body: a title, body text and one button
 * label, each possibly null.
 */
package com.fenletra.travelbooking.data.service

import com.google.gson.annotations.SerializedName

data class TravelBookingIneligibleContent(
    @SerializedName("title")
    val title: String?,
    @SerializedName("body")
    val body: String?,
    @SerializedName("buttonTitle")
    val buttonTitle: String?
)
