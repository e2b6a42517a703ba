/*
 * Names an account and its closed flag for a document listing.
 */
package com.fenletra.dto.investmentstatements

class InvestmentStatementsDocumentListRequest(
    val investmentAccountNumber: String,
    val isClosedAccount: Boolean
)
