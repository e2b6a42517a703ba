/*
 * Four repayment choices, each combining a repayment basis with whether direct debit is used.
 */
package com.fenletra.homehubinlife.business.model

/**
 * The available repayment types
 */
enum class RepaymentType {
    PRINCIPAL_AND_INTEREST_WITH_DIRECT_DEBIT,
    PRINCIPAL_AND_INTEREST_WITH_NO_DIRECT_DEBIT,
    INTEREST_ONLY_WITH_DIRECT_DEBIT,
    INTEREST_ONLY_WITH_NO_DIRECT_DEBIT
}
