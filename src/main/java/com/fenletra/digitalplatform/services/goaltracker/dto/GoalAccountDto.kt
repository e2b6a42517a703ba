/*
 * Account backing a goal as Gson maps it: JSON key number is stored as accountNumber, and all
 * eight fields are nullable.
 */
package com.fenletra.digitalplatform.services.goaltracker.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * balance, balanceAtCreation and availableFunds are Double, so they carry binary floating-point
 * rounding rather than exact cents.
 */
data class GoalAccountDto(
    @field:SerializedName("bsb")
    val bsb: String?,
    @field:SerializedName("number")
    val accountNumber: String?,
    @field:SerializedName("hash")
    val hash: String?,
    @field:SerializedName("productCode")
    val productCode: String?,
    @field:SerializedName("nickname")
    val nickname: String?,
    @field:SerializedName("balanceAtCreation")
    val balanceAtCreation: Double?,
    @field:SerializedName("balance")
    val balance: Double?,
    @field:SerializedName("availableFunds")
    val availableFunds: Double?,
) : Serializable
