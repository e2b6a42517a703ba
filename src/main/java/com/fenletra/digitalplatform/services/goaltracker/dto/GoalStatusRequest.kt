/*
 * Wraps a single non-null GoalStatus, serialized under the key status.
 */
package com.fenletra.digitalplatform.services.goaltracker.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GoalStatusRequest(
    @field:SerializedName("status")
    val status: GoalStatus
) : Serializable
