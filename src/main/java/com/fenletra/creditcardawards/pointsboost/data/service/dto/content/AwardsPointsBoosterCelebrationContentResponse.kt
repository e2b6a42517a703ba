/*
 * Wraps the content read from the celebratory JSON key; it is null when that key is absent.
 */
package com.fenletra.creditcardawards.pointsboost.data.service.dto.content

import com.google.gson.annotations.SerializedName

data class AwardsPointsBoosterCelebrationContentResponse(
    @SerializedName(value = "celebratory")
    val content: AwardsPointsBoosterCelebrationContent?
)
