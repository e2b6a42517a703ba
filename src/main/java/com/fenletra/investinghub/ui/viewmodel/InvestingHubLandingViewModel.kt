/*
 * Decides at creation whether the investing hub may be shown. If the switch reports it enabled,
 * the model fires a one-off ShowInvestingHub event and the state stays Checking. Otherwise the
 * state moves to GenericError. The switch is read once, so later changes to it have no effect on
 * this instance.
 */
package com.fenletra.investinghub.ui.viewmodel

import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.investinghub.business.featureflagging.InvestingHubSwitch
import com.fenletra.investinghub.ui.contract.InvestingHubLanding.LandingEvent
import com.fenletra.investinghub.ui.contract.InvestingHubLanding.LandingIntention
import com.fenletra.investinghub.ui.contract.InvestingHubLanding.LandingViewState
import javax.inject.Inject

class InvestingHubLandingViewModel @Inject constructor(
    investingHubSwitch: InvestingHubSwitch
) : BaseViewModel<LandingViewState, LandingEvent, LandingIntention>(
    defaultViewState = LandingViewState.Checking) {

    init {
        when {
            investingHubSwitch.isInvestingHubEnabled -> {
                fireEvent(event = LandingEvent.ShowInvestingHub)
            }

            else -> {
                updateViewState { LandingViewState.GenericError }
            }
        }
    }
    override fun onIntention(intention: LandingIntention) {
        // No intentions are handled.
    }
}
