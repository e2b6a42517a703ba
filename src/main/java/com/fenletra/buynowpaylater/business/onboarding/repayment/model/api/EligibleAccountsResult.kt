/*
 * Wraps the list of accounts eligible to be chosen for repayment.
 */
package com.fenletra.buynowpaylater.business.onboarding.repayment.model.api

data class EligibleAccountsResult(
    val eligibleAccounts: List<EligibleAccount>
)
