/*
 * Holds the rate-info screen state, which starts at Loading and moves to AboutYourRateScreen
 * during construction after the page-view analytics event is recorded. Base-class events are cast
 * to AboutYourRateUiEvent and routed to the typed overload, which takes no action for any event.
 */
package com.fenletra.businessoverdraft.ui.view.rateinfo

import com.fenletra.businessoverdraft.ui.analytics.BusinessOverdraftAnalytics
import com.fenletra.businessoverdraft.ui.contract.BusinessOverdraftRateInfoContract.AboutYourRateScreenState
import com.fenletra.businessoverdraft.ui.contract.BusinessOverdraftRateInfoContract.AboutYourRateUiEvent
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import javax.inject.Inject

class BusinessOverdraftRateScreenViewModel @Inject constructor(private val analytics: BusinessOverdraftAnalytics) :
    BaseStateViewModel<AboutYourRateScreenState, BaseUiEvent>(AboutYourRateScreenState.Loading) {

    init {
        initialise()
    }

    @Suppress("UNUSED_PARAMETER")
    fun onUiEvent(uiEvent: AboutYourRateUiEvent) {
        when (uiEvent) {
            else -> {}
        }
    }

    override fun onUiEvent(event: BaseUiEvent) {
        onUiEvent(event as AboutYourRateUiEvent)
    }

    /**
     * This is called only from init, so the page is tracked once per view model instance, and the
     * tracking happens before the state update.
     */
    private fun initialise() {
        analytics.trackAboutYourRatePage()
        updateViewState {
            AboutYourRateScreenState.AboutYourRateScreen
        }
    }

}
