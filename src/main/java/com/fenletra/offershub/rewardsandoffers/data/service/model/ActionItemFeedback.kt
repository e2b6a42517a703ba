/*
 * Holds the feedback value string carried by an action.
 */
package com.fenletra.offershub.rewardsandoffers.data.service.model

import com.google.gson.annotations.SerializedName

data class ActionItemFeedback(
    @SerializedName("value") val value: String
)
