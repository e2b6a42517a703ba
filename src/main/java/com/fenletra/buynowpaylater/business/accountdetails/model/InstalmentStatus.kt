/*
 * Lists the three states an instalment can have: overdue, pending or due.
 */
package com.fenletra.buynowpaylater.business.accountdetails.model

enum class InstalmentStatus {
    OVERDUE,
    PENDING,
    DUE
}
