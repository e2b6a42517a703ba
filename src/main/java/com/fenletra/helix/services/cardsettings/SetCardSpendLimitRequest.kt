package com.fenletra.helix.services.cardsettings

import json.JsonFieldName
import com.fenletra.digitalplatform.services.cardslimits.SetLimitRequest

/**
 * Request body for setting card spend limits. The limits property is serialized under the key
 * "setLimitRequest", not "limits", so renaming it leaves the wire name unchanged.
 */
data class SetCardSpendLimitRequest(
    @JsonFieldName("cardNumber")
    val cardNumber: String,

    @JsonFieldName("cardProductCode")
    val cardProductCode: String,

    @JsonFieldName("accountNumber")
    val accountNumber: String,

    @JsonFieldName("accountProductCode")
    val accountProductCode: String,

    @JsonFieldName("setLimitRequest")
    val limits: List<SetLimitRequest.Limit>
)
