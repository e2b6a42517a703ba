package com.fenletra.digitalplatform.services.goaltracker.dto

import json.JsonFieldName
import java.io.Serializable

/**
 * Both amounts are nullable, so either cadence may be absent independently.
 */
data class IncreaseAmount(
    @JsonFieldName("weekly")
    val weekly: AmountDto?,

    @JsonFieldName("fortnightly")
    val fortnightly: AmountDto?
): Serializable
