/*
 * Adds id, account, progress, status and daysToStart to GoalDto, copying goal fields from goalDto;
 * a null goalDto leaves them null.
 */
package com.fenletra.digitalplatform.services.goaltracker.dto

import com.google.gson.annotations.SerializedName

/**
 * startDate and isTimeout are not forwarded, so they keep GoalDto defaults, null and false,
 * whatever goalDto holds.
 */
class GoalDetailsDto(
    id: String?,
    goalAccountDto: GoalAccountDto?,
    goalDto: GoalDto?,
    goalProgressDto: GoalProgressDto?,
    goalStatus: String?,
    daysToStart: Int?
) : GoalDto(
    goalDto?.name,
    goalDto?.reason,
    goalDto?.amount,
    goalDto?.timeframe,
    goalDto?.category,
    goalDto?.subcategory,
    goalDto?.subcategoryOther
) {
    @field:SerializedName("id")
    val id: String? = id

    @field:SerializedName("account")
    val goalAccountDto: GoalAccountDto? = goalAccountDto

    @field:SerializedName("progress")
    var goalProgressDto: GoalProgressDto? = goalProgressDto

    @field:SerializedName("status")
    var goalStatus: String? = goalStatus

    @field:SerializedName("daysToStart")
    val daysToStart: Int? = daysToStart
}
