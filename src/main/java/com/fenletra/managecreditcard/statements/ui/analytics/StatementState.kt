/*
 * Statement states that the analytics class reports; each value string is sent as the pagedetail
 * context entry on page events and on later interaction events.
 */
package com.fenletra.managecreditcard.statements.ui.analytics

internal enum class StatementState(val value: String) {
    MIN_NOT_PAID("min-not-paid"),
    MIN_PAID("min-paid"),
    OVERDUE("overdue"),
    OVERDUE_PREVIOUS_STATEMENT("overdue-previous-statement"),
    MIN_PAID_OVERDUE("min-paid-overdue"),
    PAID_FULL("paid-full"),
    NO_AMOUNT_OWING("no-amount-owing"),
    NO_STATEMENT_AVAILABLE("no-statement-available"),
    ERROR("error")
}
