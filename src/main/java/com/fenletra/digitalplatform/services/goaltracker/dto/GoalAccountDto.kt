package com.fenletra.digitalplatform.services.goaltracker.dto

import Na.c_2
import java.io.Serializable

/**
 * Money fields are Double, so sums and comparisons carry floating-point rounding.
 */
data class GoalAccountDto(
    @field:c_2("bsb")
    val bsb: String?,
    @field:c_2("number")
    val accountNumber: String?,
    @field:c_2("hash")
    val hash: String?,
    @field:c_2("productCode")
    val productCode: String?,
    @field:c_2("nickname")
    val nickname: String?,
    @field:c_2("balanceAtCreation")
    val balanceAtCreation: Double?,
    @field:c_2("balance")
    val balance: Double?,
    @field:c_2("availableFunds")
    val availableFunds: Double?,
) : Serializable
