/*
 * Groups off-track figures that Gson reads from JSON: two nested amounts, a delay count, an end
 * date kept as a raw string and a boolean flag.
 */
package com.fenletra.digitalplatform.services.goaltracker.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GoalStageOfftrackOptions(
    @field:SerializedName("topUp")
    val topUp: AmountDto?,
    @field:SerializedName("newWeeklyTarget")
    val newWeeklyTarget: AmountDto?,
    @field:SerializedName("delayWeeks")
    val delayWeeks: Int?,
    @field:SerializedName("newEndDate")
    val newEndDate: String?,
    @field:SerializedName("isPostStageOffTrack")
    val isPostStageOffTrack: Boolean?
) : Serializable
