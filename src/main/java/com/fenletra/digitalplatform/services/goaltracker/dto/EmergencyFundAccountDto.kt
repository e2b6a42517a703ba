/*
 * Gson target for one emergency-fund account; JSON key emergencySavings fills emergencyFunds, and
 * number fills accountNumber.
 */
package com.fenletra.digitalplatform.services.goaltracker.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EmergencyFundAccountDto(
    @field:SerializedName("bsb") val bsb: String?,
    @field:SerializedName("number") val accountNumber: String?,
    @field:SerializedName("emergencySavings") val emergencyFunds: List<EmergencyFundIdDto>?
) : Serializable
