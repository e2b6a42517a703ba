/*
 * Defines the states of the link-existing-account screen: loading, the loaded copy with or without
 * progress, a success or info message after a link check, and error. The view model starts in
 * LoadingState.
 */
package com.fenletra.partnerships.ui.viewmodel.linkexistingaccount

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.partnerships.business.LinkExistingMessage
import com.fenletra.partnerships.business.LinkExistingServiceCopy

sealed class ExternalPartyLinkExistingAccountViewState : ViewState {
    /**
     * shouldShowProgress is set to true when linking starts and to false after the copy loads or a
     * failure message is dismissed.
     */
    data class LoadedState(
        val linkExistingServiceCopy: LinkExistingServiceCopy,
        val shouldShowProgress: Boolean
    ) : ExternalPartyLinkExistingAccountViewState()

    data class LinkExistingSuccessfulState(
        val linkExistingResultCopy: LinkExistingMessage
    ) : ExternalPartyLinkExistingAccountViewState()

    /**
     * Shown when the refreshed subscription count did not grow; it carries the failure message
     * copy.
     */
    data class LinkExistingInfoState(
        val linkExistingResultInfoCopy: LinkExistingMessage
    ) : ExternalPartyLinkExistingAccountViewState()

    object LoadingState : ExternalPartyLinkExistingAccountViewState()
    object ErrorState : ExternalPartyLinkExistingAccountViewState()
}
