/*
 * Sends a top-up amount as a string under the capitalized key TopupAmount.
 */
package com.fenletra.digitalplatform.services.goaltracker.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GoalTopupUpdateRequest(
    @field:SerializedName("TopupAmount")
    val topupAmount: String
) : Serializable
