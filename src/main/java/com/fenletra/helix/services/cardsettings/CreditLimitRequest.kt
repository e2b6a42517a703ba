package com.fenletra.helix.services.cardsettings

import serialization.JsonFieldName

/**
 * The card number is serialized under the wire name "accountNumber".
 */
internal data class CreditLimitRequest(
    @JsonFieldName("accountNumber")
    val cardNumber: String
)
