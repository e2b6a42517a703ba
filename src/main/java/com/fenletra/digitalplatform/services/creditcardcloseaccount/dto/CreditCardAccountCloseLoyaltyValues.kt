package com.fenletra.digitalplatform.services.creditcardcloseaccount.dto

import json.JsonFieldName

/**
 * JSON field totalPointsBalance is read into pointsBalance. Both values may be absent.
 */
data class CreditCardAccountCloseLoyaltyValues
(
    @JsonFieldName("totalPointsBalance")
    val pointsBalance: Long?,
    @JsonFieldName("qantasFrequentFlyerOptIn")
    val qantasFrequentFlyerOptIn: Boolean?
)
