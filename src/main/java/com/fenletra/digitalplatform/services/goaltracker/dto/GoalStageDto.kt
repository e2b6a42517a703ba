/*
 * Describes one stage of a goal as Gson maps it from JSON. It nests weekly progress and two
 * off-track option objects.
 */
package com.fenletra.digitalplatform.services.goaltracker.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The JSON key for goalOffTrackOptions is offTrackOptions. The annotation, not the property name,
 * decides each key, so only editing an annotation changes the mapping.
 */
data class GoalStageDto(
    @field:SerializedName("isOnStage")
    val isOnStage: Boolean?,
    @field:SerializedName("currentWeek")
    val currentWeek: Int?,
    @field:SerializedName("remainingDays")
    val remainingDays: Int?,
    @field:SerializedName("weeks")
    val weeks: List<WeeklyProgressDto>?,
    @field:SerializedName("isOnTrack")
    val isOnTrack: Boolean?,
    @field:SerializedName("amountPaid")
    val amountPaid: Double?,
    @field:SerializedName("aheadAmount")
    val aheadAmount: Double?,
    @field:SerializedName("offTrackOptions")
    val goalOffTrackOptions: GoalOffTrackOptionDto?,
    @field:SerializedName("offTrackUserActionOptions")
    val offTrackUserActionOptions: OffTrackUserActionOptions?,
) : Serializable
