/*
 * Events the offers tab reports to its view model: open or close, a state re-check, and onboarding
 * acknowledgement.
 */
package com.fenletra.offershub.shoppinghub.ui.offerstab.contract

import com.fenletra.core.viewmodel.BaseUiEvent

sealed interface OffersTabUiEvent : BaseUiEvent {
    data class OnOffersTabOpenClose(val isOpen: Boolean) : OffersTabUiEvent
    data object FindNextState : OffersTabUiEvent

    data object OnboardingLaunched : OffersTabUiEvent
}
