package com.fenletra.digitalplatform.services.goaltracker.dto

import serialization.JsonFieldName
import java.io.Serializable

/**
 * Progress information for a single goal history item.
 *
 * @property timeRemaining The time remaining for the goal.
 * @property totalStages The total number of stages in the goal.
 * @property currentStageIndex The index of the current stage.
 * @property currentStage The details of the current stage.
 * @property aheadAmount The amount the goal is ahead of schedule.
 * @property previousStageOffTrackOptions The options available when previous stage went off track.
 */
data class GoalHistoryProgress(
    @field:JsonFieldName("timeRemaining") val timeRemaining: String?,
    @field:JsonFieldName("totalStages") val totalStages: Int?,
    @field:JsonFieldName("currentStageIndex") val currentStageIndex: Int?,
    @field:JsonFieldName("currentStage") val currentStage: GoalStageDto?,
    @field:JsonFieldName("aheadAmount") val aheadAmount: Double?,
    @field:JsonFieldName("previousStageOffTrackOptions") val previousStageOffTrackOptions: GoalStageOfftrackOptions?
) : Serializable
