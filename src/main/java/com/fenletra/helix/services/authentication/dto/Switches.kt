package com.fenletra.helix.services.authentication.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Contains general non-critical remote settings to enable/disable features in the application.
 */
data class Switches (
        @SerializedName("allowStatementPreferenceUpdate") val isAllowStatementPreferenceUpdateEnabled: Boolean,
        @SerializedName("forcedChangePasswordEnabled") val isForcedChangePasswordEnabled: Boolean
) : Serializable
