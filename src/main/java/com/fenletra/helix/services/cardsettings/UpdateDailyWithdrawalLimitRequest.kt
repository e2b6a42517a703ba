package com.fenletra.helix.services.cardsettings

import json.JsonFieldName

/**
 * Withdrawal limit update request. The daily limit is sent as a String, so any number formatting
 * must happen before construction.
 */
data class UpdateDailyWithdrawalLimitRequest(
    @JsonFieldName("cardNumber")
    val cardNumber: String,

    @JsonFieldName("cardProductCode")
    val cardProductCode: String,

    @JsonFieldName("cardSequenceNumber")
    val cardSequenceNumber: String,

    @JsonFieldName("dailyWithdrawalLimit")
    val dailyWithdrawalLimit: String,

    @JsonFieldName("authData")
    val authData: String,

    @JsonFieldName("magicId")
    val magicId: String
)
