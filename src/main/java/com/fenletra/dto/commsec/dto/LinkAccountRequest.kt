package com.fenletra.dto.commsec.dto

import json.JsonFieldName

/**
 * Data class for the link account request.
 *
 * The `@JsonFieldName` annotations are used to map the content of the class to the correct fields.
 * For example, "investmentAccountId" will map to the `investmentAccountId` field of the class.
 */
data class LinkAccountRequest(
    @JsonFieldName("investmentAccountId")
    val investmentAccountId: String,
    @JsonFieldName("productId")
    val productId: String,
    @JsonFieldName("settlementAccount")
    val settlementAccount: SettlementAccount
)
