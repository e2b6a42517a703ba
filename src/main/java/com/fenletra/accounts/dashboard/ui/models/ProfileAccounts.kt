/*
 * Pairs a profile's account summaries with its id, which may be null.
 */
package com.fenletra.accounts.dashboard.ui.models

import com.fenletra.accounts.interfaces.business.redesign.AccountSummary

data class ProfileAccounts(
    val accounts: List<AccountSummary>,
    val profileId: String?,
)
