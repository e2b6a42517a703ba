/*
 * Gson maps each JSON field onto a nullable string, so missing keys become null; the button text
 * is read from the primaryButtonText key.
 */
package com.fenletra.creditcardawards.pointsboost.data.service.dto.content

import com.google.gson.annotations.SerializedName

data class AwardsPointsBoosterCelebrationContent(
    @SerializedName(value = "heading")
    val heading: String?,
    @SerializedName(value = "subHeading")
    val subHeading: String?,
    @SerializedName(value = "body")
    val body: String?,
    @SerializedName(value = "primaryButtonText")
    val awardsHubButtonText: String?
)
