package com.fenletra.digitalplatform.services.goaltracker.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Simple DTO for goal identification.
 *
 * @property id The ID of the goal.
 */
data class GoalIdDto(
    @field:SerializedName("id")
    val id: String?
) : Serializable
