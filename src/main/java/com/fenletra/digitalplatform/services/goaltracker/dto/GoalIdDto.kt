package com.fenletra.digitalplatform.services.goaltracker.dto

import serialization.JsonFieldName
import java.io.Serializable

/**
 * Simple DTO for goal identification.
 *
 * @property id The ID of the goal.
 */
data class GoalIdDto(
    @field:JsonFieldName("id")
    val id: String?
) : Serializable
