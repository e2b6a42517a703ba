package com.fenletra.qrcardless.data.service.model

import json.JsonFieldName

/**
 * Every field is a nullable String, including amount and dateCreated, so callers must parse them
 * and handle absent values themselves.
 */
data class QrHistoryResponse(
    @JsonFieldName("accountNumber")
    val accountNumber: String?,
    @JsonFieldName("accountType")
    val accountType: String?,
    @JsonFieldName("transactionId")
    val transactionId: String?,
    @JsonFieldName("transactionType")
    val transactionType: String?,
    @JsonFieldName("transactionComment")
    val transactionComment: String?,
    @JsonFieldName("dateCreated")
    val dateCreated: String?,
    @JsonFieldName("amount")
    val amount: String?,
    @JsonFieldName("transactionState")
    val transactionState: String?,
    @JsonFieldName("agentNumber")
    val agentNumber: String?,
    @JsonFieldName("accessCode")
    val accessCode: String?
)
