package com.fenletra.digitalplatform.services.goaltracker.dto

import serialization.JsonFieldName
import java.io.Serializable

/**
 * Every field is nullable, so a payload missing any key still deserializes; callers must handle
 * null for each.
 */
data class GoalProgressDto(
    @field:JsonFieldName("timeRemaining")
    val timeRemaining: String?,
    @field:JsonFieldName("totalStages")
    val totalStages: Int?,
    @field:JsonFieldName("onStage")
    val onStage: Int?,
    @field:JsonFieldName("stages")
    val stages: List<GoalStageDto>?
) : Serializable
