package com.fenletra.digitalplatform.services.goaltracker.dto

import json.JsonFieldName
import java.io.Serializable

/**
 * Pairs an action name with its value; both arrive as optional strings.
 */
data class OffTrackUserActionOptions(
    @JsonFieldName("userAction")
    val userAction: String?,

    @JsonFieldName("userActionValue")
    val userActionValue: String?,
): Serializable
