package com.fenletra.digitalplatform.services.goaltracker.dto

import json.JsonFieldName
import java.io.Serializable

/**
 * Unlike sibling DTOs, both fields are non-null, so payloads lacking them cannot deserialize.
 */
data class ScheduledTransferNextActions(
    @JsonFieldName("increaseAmount")
    val increaseAmount: IncreaseAmount,
    @JsonFieldName("delayDays")
    val delayDays: Int,
) : Serializable
