/*
 * Loads terms-and-conditions content once when created and reports onboarding analytics for this
 * page. init starts the load in viewModelScope and tracks the page view at once, without waiting
 * for the content. The state moves from Loading to Loaded when the content arrives. UI events
 * change no state: each one sends a fixed interaction label under the same "terms-conditions" page
 * name.
 */
package com.fenletra.cards.clicktopay.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.cards.clicktopay.business.usecases.TermsAndConditionsUseCase
import com.fenletra.cards.clicktopay.ui.analytics.ClickToPayAnalytics
import com.fenletra.cards.clicktopay.ui.contract.TermsAndConditionsContract
import com.fenletra.core.viewmodel.BaseStateViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class TermsAndConditionsViewModel @Inject constructor(
    private val termsAndConditionsUseCase: TermsAndConditionsUseCase,
    private val analytics: ClickToPayAnalytics,
) : BaseStateViewModel<TermsAndConditionsContract.UiState, TermsAndConditionsContract.UiEvent>(
    initialState = TermsAndConditionsContract.UiState.Loading
) {
    init {
        // The load runs asynchronously, so the page view at the next line is recorded before the
        // content arrives, and also when the load fails.
        getTermsAndConditionsContent()
        analytics.trackOnboardingPage("terms-conditions")
    }

    private fun getTermsAndConditionsContent() {
        viewModelScope.launch {
            // There is no try/catch here, so if the use case throws, updateViewState is never
            // reached and the state stays Loading.
            val content = termsAndConditionsUseCase.getTermsAndConditionsContent()
            updateViewState { TermsAndConditionsContract.UiState.Loaded(content) }
        }
    }

    /**
     * Each event maps to one fixed label. For example, ClosePage sends ("terms-conditions",
     * "close"), using the same page name as the tracking call in init.
     */
    override fun onUiEvent(uiEvent: TermsAndConditionsContract.UiEvent) {
        when (uiEvent) {
            TermsAndConditionsContract.UiEvent.CbaTermsAndConditionsClick -> {
                analytics.trackOnboardingInteraction(
                    "terms-conditions",
                    "electronic-banking-terms"
                )
            }

            TermsAndConditionsContract.UiEvent.ClosePage -> analytics.trackOnboardingInteraction(
                "terms-conditions",
                "close"
            )

            TermsAndConditionsContract.UiEvent.MasterTermsAndConditionsClick -> {
                analytics.trackOnboardingInteraction(
                    "terms-conditions",
                    "MCD-C2P-terms"
                )
            }
        }
    }
}
