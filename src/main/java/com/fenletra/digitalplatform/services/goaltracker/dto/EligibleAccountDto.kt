/*
 * Gson target for one eligible account: JSON key number fills accountNumber, goals lists GoalIdDto
 * entries, and every field stays null when absent.
 */
package com.fenletra.digitalplatform.services.goaltracker.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EligibleAccountDto(
    @field:SerializedName("bsb") val bsb: String?,
    @field:SerializedName("number") val accountNumber: String?,
    @field:SerializedName("productCode") val productCode: String?,
    @field:SerializedName("productSubCode") val productSubCode: String?,
    @field:SerializedName("goals") val goals: List<GoalIdDto>?
) : Serializable
