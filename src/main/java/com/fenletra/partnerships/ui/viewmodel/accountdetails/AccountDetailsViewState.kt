/*
 * Defines each screen state the account details view model can publish, as a sealed set so a
 * `when` over it can cover every case. The loading states carry the account built from navigation
 * arguments. The loaded states carry the merged content or the coming soon copy. The token expired
 * state carries the relink URL.
 */
package com.fenletra.partnerships.ui.viewmodel.accountdetails

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.partnerships.business.ComingSoonCopy
import com.fenletra.partnerships.business.LinkExistingServiceCopy
import com.fenletra.partnerships.business.accounts.ExternalPartyAccount

sealed class AccountDetailsViewState : ViewState {
    object ErrorState : AccountDetailsViewState()

    object EmptyState : AccountDetailsViewState()

    class AccountDetailsLoadingState(val externalPartyAccount: ExternalPartyAccount) : AccountDetailsViewState()

    /**
     * shouldHideContextMessage is computed from stored dismissals. Both feature flags are read
     * from switches each time this state is built.
     */
    class AccountDetailsLoadedState(
        val partnerReference: String,
        val accountNumber: String,
        val accountDetails: MergedExternalPartyAccountDetails,
        val shouldHideContextMessage: Boolean,
        val displayTitle: String,
        val isExternalPartyDocumentsEnabled: Boolean,
        val isServiceSummaryEnabled: Boolean,
    ) : AccountDetailsViewState()

    class ComingSoonLoadingState(val externalPartyAccount: ExternalPartyAccount) : AccountDetailsViewState()

    class ComingSoonLoadedState(
        val externalPartyAccount: ExternalPartyAccount,
        val comingSoonCopy: ComingSoonCopy
    ) : AccountDetailsViewState()

    class TokenExpiredViewState(
        val relinkUrl: String,
        val linkServiceCopy: LinkExistingServiceCopy
    ): AccountDetailsViewState()
}
