/*
 * Request body for creating a goal, combining the target account with the goal fields.
 */
package com.fenletra.digitalplatform.services.goaltracker.dto

import com.google.gson.annotations.SerializedName

/**
 * Copies the seven GoalDto fields into the superclass, so serialized JSON holds them flat beside
 * the account object.
 */
class CreateGoalRequest(
    @SerializedName("account") val goalAccountDto: GoalAccountDto,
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
