/*
 * JSON request body that pairs a decision id with an action and a location.
 */
package com.fenletra.offershub.rewardsandoffers.data.service.model

import com.google.gson.annotations.SerializedName

data class RewardsAndOffersFeedbackRequest(
    @SerializedName("decisionId") val decisionId: String,
    @SerializedName("action") val action: Actions,
    @SerializedName("location") val location: LocationType,
)
