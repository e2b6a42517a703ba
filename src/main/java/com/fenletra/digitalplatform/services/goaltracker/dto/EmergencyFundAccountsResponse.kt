/*
 * Top-level emergency-fund payload: a nullable accounts list, null when the JSON lacks accounts.
 */
package com.fenletra.digitalplatform.services.goaltracker.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EmergencyFundAccountsResponse(
    @field:SerializedName("accounts") val accounts: List<EmergencyFundAccountDto>?
) : Serializable
