/*
 * Handles events from the investing hub screen by passing each page change, with its tab
 * interaction name and page name, on to analytics.
 */
package com.fenletra.investinghub.ui.viewmodel

import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.investinghub.ui.analytics.InvestingHubAnalytics
import com.fenletra.investinghub.ui.contract.InvestingHub
import javax.inject.Inject

class InvestingHubViewModel @Inject constructor(private val analytics: InvestingHubAnalytics) :
    BaseStateViewModel<InvestingHub.HubViewState, InvestingHub.HubEvent>(
        InvestingHub.HubViewState
    ) {

    override fun onUiEvent(uiEvent: InvestingHub.HubEvent) {
        when (uiEvent) {
            is InvestingHub.HubEvent.PageChanged -> {
                // No view state is updated here; the event only produces an analytics call.
                analytics.trackPageChange(uiEvent.tabInteractionName, uiEvent.pageName)
            }
        }
    }
}
