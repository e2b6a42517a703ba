/*
 * Request body for creating an emergency fund on a chosen account.
 */
package com.fenletra.digitalplatform.services.goaltracker.dto

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * By default Gson omits a null savingAmount from the request instead of writing it as null.
 */
class CreateEmergencyFundRequest(
    @SerializedName("account") val accountDto: GoalAccountDto,
    @SerializedName("savingAmount") val amount: AmountDto?
) : Serializable
