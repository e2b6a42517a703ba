/*
 * Kinds of balance summary row: balance, available amount and pending amount.
 */
package com.fenletra.managecreditcard.statements.ui.model

enum class CreditCardBalanceSummarySectionType {
    BALANCE,
    AVAILABLE,
    PENDING
}
