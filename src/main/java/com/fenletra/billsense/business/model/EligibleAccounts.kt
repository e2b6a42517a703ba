/*
 * Wraps the list of accounts produced by the eligible-accounts mapping.
 */
package com.fenletra.billsense.business.model

import com.fenletra.billsense.data.model.EligibleAccount

data class EligibleAccounts(
    val eligibleAccounts: List<EligibleAccount>
)
