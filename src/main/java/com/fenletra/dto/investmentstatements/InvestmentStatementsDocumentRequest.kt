/*
 * Selects one document by id within an account, plus the account's closed flag.
 */
package com.fenletra.dto.investmentstatements

class InvestmentStatementsDocumentRequest(
    val investmentAccountNumber: String,
    val documentId: String,
    val isClosedAccount: Boolean
)
