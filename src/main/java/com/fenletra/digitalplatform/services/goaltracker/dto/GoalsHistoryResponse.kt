package com.fenletra.digitalplatform.services.goaltracker.dto

import serialization.JsonFieldName
import java.io.Serializable

/**
 * Eligibility arrives as a string, not a Boolean, so compare its text value.
 */
data class GoalsHistoryResponse(
    @field:JsonFieldName("isCustomerEligible")
    val isCustomerEligible: String?,
    @field:JsonFieldName("accounts")
    val accounts: List<AccountsHistoryGoal>?
) : Serializable
