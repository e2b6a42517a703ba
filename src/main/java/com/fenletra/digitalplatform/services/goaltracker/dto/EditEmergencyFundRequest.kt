/*
 * Request body for editing an emergency fund's account and saving amount.
 */
package com.fenletra.digitalplatform.services.goaltracker.dto

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class EditEmergencyFundRequest(
    @SerializedName("account") val emergencyAccountDto: GoalAccountDto,
    @SerializedName("savingAmount") val amount: AmountDto?
) : Serializable
