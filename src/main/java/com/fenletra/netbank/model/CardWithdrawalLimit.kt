package com.fenletra.netbank.model

import com.fenletra.helix.services.cardsettings.Error

import json.JsonFieldName

/**
 * Defaults let this deserialize from a reply that holds only messages or only limits.
 */
data class CardWithdrawalLimit(
    @JsonFieldName("dailyWithdrawalLimit")
    val dailyWithdrawalLimit: String? = null,
    @JsonFieldName("validLimits")
    val validLimits: List<String>? = null,
    @JsonFieldName("messages")
    val errorMessages: List<Error>? = null
)
