/*
 * Loads the claims landing result once, when the view model is created, and exposes it as view
 * state. The state starts at Loading and ends at Loaded or Error. A page-view analytics call is
 * sent just before each state change. UI events only record analytics and never change the state.
 */
package com.fenletra.netbank.ui.insurance.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.insurance.business.ClaimsLandingModel
import com.fenletra.netbank.ui.insurance.analytics.ClaimsLandingAnalytics
import com.fenletra.netbank.ui.insurance.contract.ClaimsLandingUiEvent
import com.fenletra.netbank.ui.insurance.contract.ClaimsLandingViewState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class ClaimsLandingViewModel @Inject internal constructor(
    private val claimsLandingModel: ClaimsLandingModel,
    private val analytics: ClaimsLandingAnalytics
) : BaseStateViewModel<ClaimsLandingViewState, ClaimsLandingUiEvent>(ClaimsLandingViewState.Loading) {

    /**
     * Receives any exception thrown by the load in init. It logs the exception, records the error
     * page view and switches the state to Error, so a failed load never reaches Loaded.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
        analytics.trackErrorPageView()
        updateViewState { ClaimsLandingViewState.Error }
    }

    init {
        viewModelScope.launch(exceptionHandler) {
            val claimsLandingResult = claimsLandingModel.getClaimsLandingResult()
            analytics.trackLoadedPageView()
            updateViewState { ClaimsLandingViewState.Loaded(claimsLandingResult) }
        }
    }

    /**
     * Each event maps to exactly one analytics call, and none of them changes the view state.
     */
    override fun onUiEvent(uiEvent: ClaimsLandingUiEvent) {
        when (uiEvent) {
            is ClaimsLandingUiEvent.AboutPartnershipClickEvent -> analytics.trackAboutPartnershipClick()
            is ClaimsLandingUiEvent.AboutPartnershipCloseClickEvent -> analytics.trackAboutPartnershipCloseClick()
            is ClaimsLandingUiEvent.MyClaimsPortalClickEvent -> analytics.trackGoToMyClaimsPortalClick()
            is ClaimsLandingUiEvent.UpButtonClickEvent -> analytics.trackUpButtonClick()
            is ClaimsLandingUiEvent.CallClickEvent -> analytics.trackCallClick()
            is ClaimsLandingUiEvent.OkayClickEvent -> analytics.trackOkayClick()
        }
    }
}
