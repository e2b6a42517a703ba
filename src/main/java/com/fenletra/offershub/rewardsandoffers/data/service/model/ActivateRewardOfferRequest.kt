/*
 * Request body for activating an offer; location defaults to null, which Gson leaves out of the
 * JSON by default.
 */
package com.fenletra.offershub.rewardsandoffers.data.service.model

import com.google.gson.annotations.SerializedName

internal data class ActivateRewardOfferRequest(
    @SerializedName("offerId") val offerId: String,
    @SerializedName("decisionId") val decisionId: String,
    @SerializedName("location") val location: String? = null
)
