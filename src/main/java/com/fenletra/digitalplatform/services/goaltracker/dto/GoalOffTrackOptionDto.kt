package com.fenletra.digitalplatform.services.goaltracker.dto

import serialization.JsonFieldName
import java.io.Serializable

/**
 * DTO for a goal off-track option.
 *
 * @property topUpAmount The top-up amount for the goal off-track option.
 * @property delayWeeks The delay in weeks for the goal off-track option.
 * @property newEndDate The new end date for the goal off-track option.
 * @property newWeeklyTarget The new weekly target for the goal off-track option.
 * @property isPostStageOffTrack Whether the goal is post-stage off-track.
 */
data class GoalOffTrackOptionDto(
    @field:JsonFieldName("topUp")
    val topUpAmount: AmountDto?,
    @field:JsonFieldName("delayWeeks")
    val delayWeeks: Int?,
    @field:JsonFieldName("newEndDate")
    val newEndDate: String?,
    @field:JsonFieldName("newWeeklyTarget")
    val newWeeklyTarget: AmountDto?,
    @field:JsonFieldName("isPostStageOffTrack")
    val isPostStageOffTrack: Boolean?
) : Serializable
