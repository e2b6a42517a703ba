/*
 * Declares the states the begin-info screen can render and the user actions it reports, both
 * handled by BeginInfoViewModel.
 */
package com.fenletra.netbank.ui.zpoonboarding.begininfo.model

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.zpoonboarding.model.ZPOPageContent

interface BeginInfoContract {

    sealed interface BeginInfoViewState : ViewState {

        data object Loading : BeginInfoViewState

        /**
         * Holds the fetched page together with the flag value that chose which page key was
         * requested.
         */
        data class Success(
            val content: ZPOPageContent,
            val isZPOVevoIntegrationFlagEnabled: Boolean
        ) : BeginInfoViewState
    }

    sealed interface BeginInfoUiEvent : BaseUiEvent {

        /**
         * Carries a tag that is passed unchanged to the analytics interaction call.
         */
        data class TrackButtonClick(val analyticsTag: String) : BeginInfoUiEvent

        data object TrackBackButtonClick : BeginInfoUiEvent
    }
}
