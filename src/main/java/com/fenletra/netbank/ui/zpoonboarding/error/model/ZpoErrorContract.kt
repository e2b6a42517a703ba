/*
 * Defines the state and events passed between the onboarding error screen and its view model. The
 * state is either loading or loaded ErrorScreenContent, and the UI reports interaction tags and
 * back clicks.
 */
package com.fenletra.netbank.ui.zpoonboarding.error.model

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState

interface ZpoErrorContract {
    sealed interface ZpoErrorViewState : ViewState {
        data object Loading : ZpoErrorViewState
        /**
         * isAEMError defaults to false, so it is true only when a caller sets it.
         */
        data class Success(
            val content: ErrorScreenContent,
            val isAEMError: Boolean = false
        ) : ZpoErrorViewState
    }

    sealed interface ZpoErrorUiEvent : BaseUiEvent {
        data class TrackInteraction(val analyticsTag: String) : ZpoErrorUiEvent
        data object TrackBackClick : ZpoErrorUiEvent
    }
}
