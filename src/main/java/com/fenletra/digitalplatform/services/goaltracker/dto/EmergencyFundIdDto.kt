/*
 * Single emergency-fund reference read from JSON key id; may be null.
 */
package com.fenletra.digitalplatform.services.goaltracker.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EmergencyFundIdDto(
    @field:SerializedName("id") val id: String?
) : Serializable
