/*
 * Describes the accounts passed, with profile id and current date, to
 * getCashFlowHubDashboardSummary.
 */
package com.fenletra.businessinsights.data.repository.model

data class CashFlowHubDashboardRequest(
    val accounts: List<Account>,
) {
    data class Account(
        val accountNumber: String,
        val productCode: String,
        val productSubCode: String,
        val isHidden: Boolean,
    )
}
