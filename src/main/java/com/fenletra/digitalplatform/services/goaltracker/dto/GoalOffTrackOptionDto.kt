package com.fenletra.digitalplatform.services.goaltracker.dto

import com.google.gson.annotations.SerializedName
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
    @field:SerializedName("topUp")
    val topUpAmount: AmountDto?,
    @field:SerializedName("delayWeeks")
    val delayWeeks: Int?,
    @field:SerializedName("newEndDate")
    val newEndDate: String?,
    @field:SerializedName("newWeeklyTarget")
    val newWeeklyTarget: AmountDto?,
    @field:SerializedName("isPostStageOffTrack")
    val isPostStageOffTrack: Boolean?
) : Serializable
