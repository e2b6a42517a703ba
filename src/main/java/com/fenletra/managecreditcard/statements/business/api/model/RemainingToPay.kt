/*
 * Holds a card's statement amounts and dates, with three derived status checks.
 */
package com.fenletra.managecreditcard.statements.business.api.model

import java.util.Date

data class RemainingToPay(
    val lastStatementDate: Date?,
    val paymentDueDate: Date?,
    val totalOwingAmount: Double,
    val minimumDueAmount: Double,
    val totalOwingReducingAmount: Double,
    val minimumDueReducingAmount: Double,
    val pastDueAmount: Double,
    val pastDueReducingAmount: Double,
    val nextStatementDate: Date?,
    val spendSinceLastStatement: Double
) {

    /**
     * Uses the reducing amount, not totalOwingAmount; for example, 0.0 gives false.
     */
    val hasOwingAmount: Boolean
        get() = totalOwingReducingAmount > 0

    /**
     * True only when the value equals 0.0 exactly.
     */
    val hasPaidMinimum: Boolean
        get() = minimumDueReducingAmount == 0.0

    val hasOverdueAmount: Boolean
        get() = pastDueReducingAmount > 0
}
