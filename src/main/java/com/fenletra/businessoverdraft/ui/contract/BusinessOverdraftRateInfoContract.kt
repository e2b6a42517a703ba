package com.fenletra.businessoverdraft.ui.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState

class BusinessOverdraftRateInfoContract {
    /**
     * About-your-rate screen state: Loading until the page is tracked, then the rate screen.
     */
    sealed interface AboutYourRateScreenState : ViewState {
        data object Loading : AboutYourRateScreenState

        data object AboutYourRateScreen : AboutYourRateScreenState
    }

    /**
     * The about-your-rate screen sends no events yet.
     */
    sealed interface AboutYourRateUiEvent : BaseUiEvent
}
