package com.fenletra.partnerships.ui.viewmodel.linknewservice

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.partnerships.business.LinkNewServiceCopy

/**
 * The various states representing the Link New Service UI.
 */
internal sealed class ExternalPartyLinkNewServiceViewState : ViewState {
    /**
     * The loading state.
     */
    object LoadingState : ExternalPartyLinkNewServiceViewState()

    /**
     * The error state.
     */
    object ErrorState : ExternalPartyLinkNewServiceViewState()

    /**
     * The loaded state with the required copy content for the Link New Service UI.
     *
     * @param linkNewServiceCopy The retrieved screen copy.
     */
    data class LoadedState(
        val linkNewServiceCopy: LinkNewServiceCopy
    ) : ExternalPartyLinkNewServiceViewState()
}
