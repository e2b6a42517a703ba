package com.fenletra.digitalplatform.services.goaltracker.dto

import serialization.JsonFieldName
import java.io.Serializable

/**
 * The JSON key "offTrackOptions" maps to goalOffTrackOptions; renaming the property is safe, but
 * changing the annotation breaks parsing of existing payloads.
 */
data class GoalStageDto(
    @field:JsonFieldName("isOnStage")
    val isOnStage: Boolean?,
    @field:JsonFieldName("currentWeek")
    val currentWeek: Int?,
    @field:JsonFieldName("remainingDays")
    val remainingDays: Int?,
    @field:JsonFieldName("weeks")
    val weeks: List<WeeklyProgressDto>?,
    @field:JsonFieldName("isOnTrack")
    val isOnTrack: Boolean?,
    @field:JsonFieldName("amountPaid")
    val amountPaid: Double?,
    @field:JsonFieldName("aheadAmount")
    val aheadAmount: Double?,
    @field:JsonFieldName("offTrackOptions")
    val goalOffTrackOptions: GoalOffTrackOptionDto?,
    @field:JsonFieldName("offTrackUserActionOptions")
    val offTrackUserActionOptions: OffTrackUserActionOptions?,
) : Serializable
