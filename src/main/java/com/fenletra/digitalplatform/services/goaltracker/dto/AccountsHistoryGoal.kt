/*
 * Gson model of one account in the goals history response, carrying its identifiers, balance and
 * attached goals.
 */
package com.fenletra.digitalplatform.services.goaltracker.dto

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Some JSON keys differ from property names: number maps to accountNumber and availableFunds to
 * availableBalance. Every field is nullable, so absent keys read as null.
 */
data class AccountsHistoryGoal(
    @SerializedName("nickname") val nickname: String?,
    @SerializedName("bsb") val bsb: String?,
    @SerializedName("number") val accountNumber: String?,
    @SerializedName("productCode") val productCode: String?,
    @SerializedName("formattedAccountNumber") val formattedAccountNumber: String?,
    @SerializedName("availableFunds") val availableBalance: Double?,
    @SerializedName("productSubCode") val productSubCode: String?,
    @SerializedName("goals") val goals: List<GoalHistoryDetails>?
) : Serializable
