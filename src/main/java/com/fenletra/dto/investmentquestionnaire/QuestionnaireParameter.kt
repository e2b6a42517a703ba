/*
 * Carries the account, product, relationship and settlement-account details, plus a
 * multiple-accounts flag, all required.
 */
package com.fenletra.dto.investmentquestionnaire

data class QuestionnaireParameter(
    val accountNumber: String,
    val productId: String,
    val assetName: String,
    val clientRelationship: String,
    val settlementAccountBsb: String,
    val settlementAccountNumber: String,
    val hasMultipleAccounts: Boolean,
)
