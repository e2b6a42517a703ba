/*
 * Holds goal progress that Gson maps from JSON by the annotated names. Every field is nullable, so
 * a missing key leaves null.
 */
package com.fenletra.digitalplatform.services.goaltracker.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GoalProgressDto(
    @field:SerializedName("timeRemaining")
    val timeRemaining: String?,
    @field:SerializedName("totalStages")
    val totalStages: Int?,
    @field:SerializedName("onStage")
    val onStage: Int?,
    @field:SerializedName("stages")
    val stages: List<GoalStageDto>?
) : Serializable
