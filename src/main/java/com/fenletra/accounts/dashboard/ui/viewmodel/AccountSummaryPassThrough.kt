/*
 * Returns the given account summaries unchanged, whatever profile change reason is passed, so the
 * output list equals the input for every call.
 */
package com.fenletra.accounts.dashboard.ui.viewmodel

import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
import com.fenletra.profileswitching.business.api.domain.ProfileChangeReason

internal class AccountSummaryPassThrough {
    suspend operator fun invoke(
        accountSummaries: List<AccountSummary>,
        profileChangeReason: ProfileChangeReason,
    ): List<AccountSummary> {
        return accountSummaries
    }
}
