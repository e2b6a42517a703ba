package com.fenletra.buynowpaylater.ui.onboarding.uplift.cardstatus.contract

import com.fenletra.core.viewmodel.ViewState

/**
 * Every screen starts as Loading, then settles on one of the remaining states after the status
 * check.
 */
sealed interface CardActivationStatusViewState : ViewState {

    /**
     * Loading content. This is the default first viewstate on page load.
     */
    data object Loading : CardActivationStatusViewState

    /**
     * Customer has not activated StepPay Card.
     */
    data object NotActivated : CardActivationStatusViewState

    /**
     * Customer has activated StepPay card. Show card active page
     */
    data class CardActive(val content: CardActivationStatusUiContent) : CardActivationStatusViewState

    /**
     * Shown when loading the card status fails.
     */
    data object Error : CardActivationStatusViewState
}
