package com.fenletra.digitalplatform.services.goaltracker.dto

import json.JsonFieldName
import java.io.Serializable

/**
 * Wire names are capitalised, unlike the camel-case keys used by the other DTOs.
 */
data class UpdateOffTrackRequest(
    @JsonFieldName("UserActionId")
    val userActionId: String,

    @JsonFieldName("OffTrackValue")
    val offTrackValue: String,
): Serializable
