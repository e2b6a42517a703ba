/*
 * Holds the CVP screen state, which starts as Loaded, and tracks page loads and primary actions.
 * On close, or on a primary action that asks to dismiss, it stores the hasViewedCvpKey flag and
 * switches the state to Dismissed.
 */
package com.fenletra.investinghub.ui.viewmodel

import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.investinghub.ui.analytics.InvestingHubAnalytics
import com.fenletra.investinghub.ui.view.model.CvpUiEvent
import com.fenletra.investinghub.ui.view.model.CvpViewState
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.storage.DataStorage
import javax.inject.Inject

/**
 * View model which holds [CvpViewState] to render the content.
 */
class InvestingHubCvpViewModel @Inject constructor(
    @AppPreferencesStorage private var dataStorage: DataStorage,
    private val analytics: InvestingHubAnalytics,
) : BaseStateViewModel<CvpViewState, BaseUiEvent>(CvpViewState.Loaded) {

    init {
        // Page 0 is tracked on creation; later pages are tracked only from primary-action clicks.
        analytics.trackCvpPageLoad(0)
    }

    /**
     * Any event that is not a CvpUiEvent throws ClassCastException here.
     */
    override fun onUiEvent(event: BaseUiEvent) = onUiEvent(event as CvpUiEvent)

    fun onUiEvent(uiEvent: CvpUiEvent) {
        when (uiEvent) {
            is CvpUiEvent.PrimaryActionClick -> {
                analytics.trackCvpPrimaryAction(uiEvent.pageIndex)
                analytics.trackCvpPageLoad(uiEvent.nextPageIndex)
                if (uiEvent.shouldDismissCvp) {
                    dismissCvpFlow()
                }
            }

            CvpUiEvent.CloseClick -> dismissCvpFlow()
        }
    }

    private fun dismissCvpFlow() {
        // Storing true makes the item helper pick ProductsExplore instead of Cvp for empty
        // portfolios.
        dataStorage.set("hasViewedCvpKey", true)
        updateViewState { CvpViewState.Dismissed }
    }
}
