package com.fenletra.netbank.business.merchanttokenisation.models

import json.JsonFieldName

/**
 * All three fields are non-null, so a charge without a name or amount cannot be built.
 */
data class MerchantOrderServiceCharge(
    @JsonFieldName("type")
    val type: String,
    @JsonFieldName("name")
    val name: String,
    @JsonFieldName("amount")
    val amount: String
): java.io.Serializable
