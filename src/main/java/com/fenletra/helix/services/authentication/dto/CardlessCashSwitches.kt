package com.fenletra.helix.services.authentication.dto

import json.JsonFieldName
import java.io.Serializable

/**
 * Serializable so the switches can be passed through Java serialization.
 */
data class CardlessCashSwitches(
    @JsonFieldName(value = "master")
    val isMasterCardlessCashEnabled: Boolean
) : Serializable
