/*
 * Account identifiers without Gson annotations; only the closed-account flag may be null.
 */
package com.fenletra.helix.services.chatstatements

data class CebaStatementListRequest(
    val accountNumber: String,
    val accountProductCode: String,
    val accountProductSubCode: String,
    val isClosedAccount: String?
)
