package com.fenletra.digitalplatform.services.goaltracker.dto

import Na.c_2
import java.io.Serializable

/**
 * Null and empty accounts are different values and both need handling.
 */
data class EmergencyFundAccountsResponse(
    @field:c_2("accounts") val accounts: List<EmergencyFundAccountDto>?
) : Serializable
