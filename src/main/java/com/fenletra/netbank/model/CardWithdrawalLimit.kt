/*
 * Gson-mapped withdrawal limit result; every field defaults to null, and the JSON key messages
 * fills errorMessages.
 */
package com.fenletra.netbank.model

import com.fenletra.helix.services.cardsettings.Error

import com.google.gson.annotations.SerializedName

data class CardWithdrawalLimit(
    @SerializedName("dailyWithdrawalLimit")
    val dailyWithdrawalLimit: String? = null,
    @SerializedName("validLimits")
    val validLimits: List<String>? = null,
    @SerializedName("messages")
    val errorMessages: List<Error>? = null
)
