/*
 * Shows a fixed title and description taken from its arguments: on creation it logs the page view
 * and moves straight from InitialState to SuccessState, and nothing afterwards changes that state.
 */
package com.fenletra.netbank.ui.commsec.viewmodel

import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.netbank.ui.commsec.analytics.CommSecAnalytics
import com.fenletra.netbank.ui.commsec.model.MoreInfoArguments
import com.fenletra.netbank.ui.commsec.view.contract.CommSecMoreInfoContract.CommSecMoreInfoViewState
import com.fenletra.netbank.ui.commsec.view.contract.CommSecMoreInfoContract.CommSecMoreInfoViewState.InitialState
import com.fenletra.netbank.ui.commsec.view.contract.CommSecMoreInfoContract.CommSecMoreInfoViewState.SuccessState
import javax.inject.Inject

class CommSecMoreInfoViewModel @Inject constructor(
    moreInfoArguments: MoreInfoArguments,
    commSecAnalytics: CommSecAnalytics
) : BaseViewModel<CommSecMoreInfoViewState, Event, Intention>(
    InitialState
) {

    /**
     * The page view is logged before the state update, and both happen once per view model
     * instance, so each new instance logs its own page view.
     */
    init {
        commSecAnalytics.trackCommSecMoreInfoPageView()
        updateViewState {
            SuccessState(
                title = moreInfoArguments.title,
                description = moreInfoArguments.description
            )
        }
    }

    override fun onIntention(intention: Intention) {
        // This screen handles no intentions.
    }
}
