/*
 * Carries three optional analytics strings that Gson reads from the location, offerCampaign and
 * contentReference keys.
 */
package com.fenletra.offershub.rewardsandoffers.data.service.model

import com.google.gson.annotations.SerializedName

data class AnalyticsMetadata(
    @SerializedName("location") val location: String?,
    @SerializedName("offerCampaign") val offerCampaign: String?,
    @SerializedName("contentReference") val contentReference: String?
)
