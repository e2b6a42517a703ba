package com.fenletra.dto.commsec.dto

import serialization.JsonFieldName

/**
 * JSON key is "accountId"; instructionId, orderId and xRef are optional and may be sent null.
 */
data class GetInvestmentTransactionDetailsRequest(
    @JsonFieldName("accountId")
    val accountNumber: String,
    @JsonFieldName("instructionId")
    val instructionId: Int?,
    @JsonFieldName("orderId")
    val orderId: Int?,
    @JsonFieldName("xRef")
    val xRef: String?
)
