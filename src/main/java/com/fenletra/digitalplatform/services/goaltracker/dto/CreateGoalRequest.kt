package com.fenletra.digitalplatform.services.goaltracker.dto

import Na.c_2

/**
 * Copies each GoalDto field into the superclass so that the goal fields and the account serialise
 * as one flat body.
 */
class CreateGoalRequest(
    @c_2("account") val goalAccountDto: GoalAccountDto,
    goalDto: GoalDto
) : GoalDto(
    goalDto.name,
    goalDto.reason,
    goalDto.amount,
    goalDto.timeframe,
    goalDto.category,
    goalDto.subcategory,
    goalDto.subcategoryOther
)
