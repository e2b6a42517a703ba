/*
 * Wraps a nullable list of goal details under the JSON key goals.
 */
package com.fenletra.digitalplatform.services.goaltracker.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GoalsDto(
    @field:SerializedName("goals")
    val goals: List<GoalDetailsDto>?
) : Serializable
