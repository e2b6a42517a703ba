package com.fenletra.digitalplatform.services.goaltracker.dto

import serialization.JsonFieldName
import java.io.Serializable

/**
 * The key is capitalised "TopupAmount", and the amount is sent as a string.
 */
data class GoalTopupUpdateRequest(
    @field:JsonFieldName("TopupAmount")
    val topupAmount: String
) : Serializable
