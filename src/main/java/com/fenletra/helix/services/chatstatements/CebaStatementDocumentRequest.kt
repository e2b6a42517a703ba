package com.fenletra.helix.services.chatstatements

import json.JsonFieldName

/**
 * Every field is a non-null String, including isClosedAccount, which is sent as text rather than a
 * boolean.
 */
data class CebaStatementDocumentRequest(
    @field:JsonFieldName("accountNumber")
    val accountNumber: String,
    @field:JsonFieldName("accountProductCode")
    val accountProductCode: String,
    @field:JsonFieldName("accountProductSubCode")
    val accountProductSubCode: String,
    @field:JsonFieldName("statementId")
    val statementId: String,
    @field:JsonFieldName("issueDate")
    val issueDate: String,
    @field:JsonFieldName("isClosedAccount")
    val isClosedAccount: String
)
