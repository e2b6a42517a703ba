package com.fenletra.digitalplatform.services.goaltracker.dto

import com.google.gson.annotations.SerializedName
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
    @field:SerializedName("timeRemaining") val timeRemaining: String?,
    @field:SerializedName("totalStages") val totalStages: Int?,
    @field:SerializedName("currentStageIndex") val currentStageIndex: Int?,
    @field:SerializedName("currentStage") val currentStage: GoalStageDto?,
    @field:SerializedName("aheadAmount") val aheadAmount: Double?,
    @field:SerializedName("previousStageOffTrackOptions") val previousStageOffTrackOptions: GoalStageOfftrackOptions?
) : Serializable
