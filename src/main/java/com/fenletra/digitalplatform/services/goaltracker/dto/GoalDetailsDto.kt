package com.fenletra.digitalplatform.services.goaltracker.dto

import Na.c_2

/**
 * Takes name through subcategoryOther from goalDto; startDate and isTimeout are not passed on and
 * fall back to null and false.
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
    /**
     * Properties are declared in the body so each can carry its own c_2 wire name.
     */
    @field:c_2("id")
    val id: String? = id

    @field:c_2("account")
    val goalAccountDto: GoalAccountDto? = goalAccountDto

    /**
     * Progress and status are var so they can be updated after construction.
     */
    @field:c_2("progress")
    var goalProgressDto: GoalProgressDto? = goalProgressDto

    @field:c_2("status")
    var goalStatus: String? = goalStatus

    @field:c_2("daysToStart")
    val daysToStart: Int? = daysToStart
}
