package com.fenletra.travelbooking.data.service.dynamiccontent

import com.google.gson.annotations.SerializedName

/**
 * Data class to hold dynamic content, with every part optional.
 */
data class TravelBookingDynamicContent(
    @SerializedName("heading") val heading: Heading? = null,
    @SerializedName("subheading") val subheading: Subheading? = null,
    @SerializedName("body") val body: Body? = null,
    @SerializedName("button") val button: Button? = null,
    @SerializedName("bulletPoints") val bulletPoints: BulletPoints? = null,
    @SerializedName("pictogram") val pictogram: Pictogram? = null
)
