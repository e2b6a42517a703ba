package com.fenletra.digitalplatform.services.goaltracker.dto

import serialization.JsonFieldName
import java.io.Serializable

/**
 * Status is non-null, so a request always carries one of the four values.
 */
data class GoalStatusRequest(
    @field:JsonFieldName("status")
    val status: GoalStatus
) : Serializable
