/*
 * Pairs a list of accounts with a flag saying whether that list was filtered.
 */
package com.fenletra.savings.smartsavings.business.models

data class EligibleAccounts(
    val accounts: List<Account>,
    val isAccountsFiltered: Boolean
)
