/*
 * Holds the loaded simple balance choice: shown accounts, hidden accounts, and the profile id sent
 * back on save.
 */
package com.fenletra.netbank.ui.accounts.simplebalance.customisation

import com.fenletra.accounts.interfaces.business.redesign.AccountSummary

data class SimpleBalanceSetting(
    val selectedAccounts: List<AccountSummary>,
    val unSelectedAccounts: List<AccountSummary>,
    val profileId: String?,
)
