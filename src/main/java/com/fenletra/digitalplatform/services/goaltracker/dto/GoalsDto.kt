package com.fenletra.digitalplatform.services.goaltracker.dto

import serialization.JsonFieldName
import java.io.Serializable

/**
 * A null goals list is possible and is distinct from an empty one.
 */
data class GoalsDto(
    @field:JsonFieldName("goals")
    val goals: List<GoalDetailsDto>?
) : Serializable
