package com.fenletra.digitalplatform.services.goaltracker.dto

import serialization.JsonFieldName
import java.io.Serializable

/**
 * The same nullability rule applies here: every option may be absent, so callers null-check topUp,
 * newWeeklyTarget and delayWeeks before use.
 */
data class GoalStageOfftrackOptions(
    @field:JsonFieldName("topUp")
    val topUp: AmountDto?,
    @field:JsonFieldName("newWeeklyTarget")
    val newWeeklyTarget: AmountDto?,
    @field:JsonFieldName("delayWeeks")
    val delayWeeks: Int?,
    @field:JsonFieldName("newEndDate")
    val newEndDate: String?,
    @field:JsonFieldName("isPostStageOffTrack")
    val isPostStageOffTrack: Boolean?
) : Serializable
