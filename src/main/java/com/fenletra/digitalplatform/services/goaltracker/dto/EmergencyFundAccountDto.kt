package com.fenletra.digitalplatform.services.goaltracker.dto

import Na.c_2
import java.io.Serializable

/**
 * Wire key "emergencySavings" maps onto emergencyFunds, so renaming the property alone keeps
 * parsing.
 */
data class EmergencyFundAccountDto(
    @field:c_2("bsb") val bsb: String?,
    @field:c_2("number") val accountNumber: String?,
    @field:c_2("emergencySavings") val emergencyFunds: List<EmergencyFundIdDto>?
) : Serializable
