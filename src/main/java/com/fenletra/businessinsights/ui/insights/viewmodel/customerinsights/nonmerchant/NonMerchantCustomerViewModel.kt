/*
 * Loads the non-merchant customer insights content once, when the view model is created, and
 * exposes it as view state that starts as Loading and becomes Success. Clicking the
 * explore-terminals button records an analytics event and then fires a one-off event carrying the
 * link for the screen to open.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.nonmerchant

import androidx.lifecycle.viewModelScope
import com.fenletra.businessinsights.business.model.InsightsModel
import com.fenletra.businessinsights.ui.insights.analytics.InsightsAnalytics
import com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.nonmerchant.NonMerchantCustomerEvent.OpenExploreTerminalLink
import com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.nonmerchant.NonMerchantCustomerIntention.OnExploreTerminalClick
import com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.nonmerchant.NonMerchantCustomerViewState.Loading
import com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.nonmerchant.NonMerchantCustomerViewState.Success
import com.fenletra.core.viewmodel.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class NonMerchantCustomerViewModel @Inject constructor(
    private val insightsModel: InsightsModel,
    private val analytics: InsightsAnalytics,
) : BaseViewModel<NonMerchantCustomerViewState, NonMerchantCustomerEvent, NonMerchantCustomerIntention>(
    Loading
) {

    /**
     * Only logs the failure. If loading throws, the state stays Loading, because this view state
     * has no error case.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, t ->
        Timber.e(t, "Error while loading insights")
    }

    init {
        viewModelScope.launch(exceptionHandler) {
            val content = insightsModel.getNonMerchantCustomerContent()
            updateViewState {
                Success(content)
            }
            // Runs after the state update, so the page view is recorded only when the content
            // loaded without throwing.
            analytics.trackNonMerchantCustomerInsightsSummaryPage()
        }
    }

    override fun onIntention(intention: NonMerchantCustomerIntention) {
        when (intention) {
            is OnExploreTerminalClick -> {
                analytics.trackExploreTerminalsClick()
                fireEvent(OpenExploreTerminalLink(intention.link))
            }
        }
    }
}
