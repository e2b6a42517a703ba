/*
 * Backs an error page by reading an optional page name from saved state, reporting the page load
 * to analytics and moving the UI from Empty to Loaded. Both user intentions log their own
 * analytics event, then fire ClosePage. Every analytics call is skipped when no page name was
 * supplied.
 */
package com.fenletra.offershub.rewardsandoffers.ui.error.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.offershub.rewardsandoffers.ui.analytics.RewardsAndOffersAnalytics
import com.fenletra.offershub.rewardsandoffers.ui.error.contract.ErrorContract
import javax.inject.Inject

class ErrorViewModel @Inject constructor(state: SavedStateHandle, private val analytics: RewardsAndOffersAnalytics) : BaseViewModel<ErrorContract.UiState, ErrorContract.ViewModelEvent, ErrorContract.UserIntention>(defaultViewState = ErrorContract.UiState.Empty) {

    companion object {
        const val PAGE_NAME = "pageName"
    }
    /**
     * Read once at construction and null when the saved state lacks the key, so every analytics
     * call checks it.
     */
    private val pageName: String? = state[PAGE_NAME]

    init {
        if (pageName != null) {
            analytics.trackErrorPageLoad(pageName)
        }
        // Runs whether or not a page name exists, so the page never stays in the Empty default.
        updateViewState { ErrorContract.UiState.Loaded }
    }

    override fun onIntention(intention: ErrorContract.UserIntention) {
        when (intention) {
            ErrorContract.UserIntention.GoBack -> {
                if(pageName != null) {
                    analytics.trackErrorPageClose(pageName)
                }
                navigateBack()
            }
            ErrorContract.UserIntention.OkClick -> {
                if(pageName != null) {
                    analytics.trackErrorPageOk(pageName)
                }
                navigateBack()
            }
        }
    }

    /**
     * Shared by both intentions, which close the page the same way.
     */
    private fun navigateBack() {
        fireEvent(ErrorContract.ViewModelEvent.ClosePage)
    }
}
