/*
 * Gson request body identifying an account by number and product codes, plus one statement by id
 * and issue date; every field, including the closed-account flag, is a non-null String.
 */
package com.fenletra.helix.services.chatstatements

import com.google.gson.annotations.SerializedName

data class CebaStatementDocumentRequest(
    @field:SerializedName("accountNumber")
    val accountNumber: String,
    @field:SerializedName("accountProductCode")
    val accountProductCode: String,
    @field:SerializedName("accountProductSubCode")
    val accountProductSubCode: String,
    @field:SerializedName("statementId")
    val statementId: String,
    @field:SerializedName("issueDate")
    val issueDate: String,
    @field:SerializedName("isClosedAccount")
    val isClosedAccount: String
)
