package com.fenletra.helix.services.authentication.dto

import serialization.JsonFieldName
import java.io.Serializable

/**
 * Contains general non-critical remote settings to enable/disable features in the application.
 */
data class Switches (
        @JsonFieldName("allowStatementPreferenceUpdate") val isAllowStatementPreferenceUpdateEnabled: Boolean,
        @JsonFieldName("forcedChangePasswordEnabled") val isForcedChangePasswordEnabled: Boolean
) : Serializable
