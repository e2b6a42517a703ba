package com.fenletra.digitalplatform.services.goaltracker.dto

import Na.c_2

import java.io.Serializable

/**
 * Every field is nullable, so any may be absent from the goals-history response.
 */
data class AccountsHistoryGoal(
    @c_2("nickname") val nickname: String?,
    @c_2("bsb") val bsb: String?,
    @c_2("number") val accountNumber: String?,
    @c_2("productCode") val productCode: String?,
    @c_2("formattedAccountNumber") val formattedAccountNumber: String?,
    @c_2("availableFunds") val availableBalance: Double?,
    @c_2("productSubCode") val productSubCode: String?,
    @c_2("goals") val goals: List<GoalHistoryDetails>?
) : Serializable
