/*
 * Serializable holder of debit, credit and net-position totals, all stored as strings.
 */
package com.fenletra.accounts.dashboard.business.model

import java.io.Serializable

/**
 * Constructor arguments are copied into read-only properties.
 */
class AccountBalanceSummary(totalDebits: String, totalCredits: String, netPosition: String) :
    Serializable {
    val totalDebits: String = totalDebits
    val totalCredits: String = totalCredits
    val netPosition: String = netPosition
}
