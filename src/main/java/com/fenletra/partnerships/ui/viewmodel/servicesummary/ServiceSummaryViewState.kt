/*
 * States of the service summary screen. The view model starts at Empty, then sets either
 * Suspended, or Loading followed by DetailLoaded, MinimalLoaded, TokenExpiredViewState or Error.
 * Only the loaded and token-expired states carry content for the screen.
 */
package com.fenletra.partnerships.ui.viewmodel.servicesummary

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.partnerships.business.LinkExistingServiceCopy
import com.fenletra.partnerships.business.servicesummary.ExternalPartyServiceSummaryDetailData
import com.fenletra.partnerships.business.servicesummary.ExternalPartyServiceSummaryMinimalContent

sealed class ServiceSummaryViewState : ViewState {

    data class DetailLoaded(val detailContent: ExternalPartyServiceSummaryDetailData) : ServiceSummaryViewState()

    /**
     * Set after a 412 response and holds the relink copy to display.
     */
    data class TokenExpiredViewState(
        val linkServiceCopy: LinkExistingServiceCopy
    ) : ServiceSummaryViewState()

    /**
     * Holds page copy already merged with the account's data.
     */
    data class MinimalLoaded(
        val content: ExternalPartyServiceSummaryMinimalContent
    ) : ServiceSummaryViewState()

    data object Empty : ServiceSummaryViewState()

    data object Error : ServiceSummaryViewState()

    data object Loading : ServiceSummaryViewState()

    data object Suspended : ServiceSummaryViewState()
}
