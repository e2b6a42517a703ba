/*
 * Gson request body that changes a card's daily withdrawal limit; every field, including the limit
 * itself, is a non-null string.
 */
package com.fenletra.helix.services.cardsettings

import com.google.gson.annotations.SerializedName

data class UpdateDailyWithdrawalLimitRequest(
    @SerializedName("cardNumber")
    val cardNumber: String,

    @SerializedName("cardProductCode")
    val cardProductCode: String,

    @SerializedName("cardSequenceNumber")
    val cardSequenceNumber: String,

    @SerializedName("dailyWithdrawalLimit")
    val dailyWithdrawalLimit: String,

    @SerializedName("authData")
    val authData: String,

    @SerializedName("magicId")
    val magicId: String
)
