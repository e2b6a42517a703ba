/*
 * Fixed set of states a repayment item's status can take.
 */
package com.fenletra.buynowpaylater.business.paynow.repaymentselector.model

enum class RepaymentStatus {
    OVERDUE,
    PENDING,
    DUE
}
