/*
 * Pairs an eligibility flag, kept as a string rather than a boolean, with a nullable list of
 * account histories.
 */
package com.fenletra.digitalplatform.services.goaltracker.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GoalsHistoryResponse(
    @field:SerializedName("isCustomerEligible")
    val isCustomerEligible: String?,
    @field:SerializedName("accounts")
    val accounts: List<AccountsHistoryGoal>?
) : Serializable
