/*
 * Lists the cash flow summary buckets a user can interact with; the analytics mapping must cover
 * each one.
 */
package com.fenletra.moneymanagement.cashflow.ui.monthlysummary.analytics

sealed interface CashFlowBucket {
    object Income : CashFlowBucket
    object Spending : CashFlowBucket
    object Savings : CashFlowBucket
    object SavingsOnboarding : CashFlowBucket
    object Investing : CashFlowBucket
    object UncategorisedCredits : CashFlowBucket
}
