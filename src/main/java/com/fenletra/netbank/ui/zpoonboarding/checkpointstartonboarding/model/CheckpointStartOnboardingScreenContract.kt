/*
 * Defines what passes between the checkpoint start screen and its view model. The screen sends up
 * two click-tracking events, and the view model sends down one of three states. The screen turns
 * those states into a spinner, a jump to the error screen, or the page content.
 */
package com.fenletra.netbank.ui.zpoonboarding.checkpointstartonboarding.model

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.zpoonboarding.model.ZPOPageContent

interface CheckpointStartOnboardingScreenContract {
    sealed interface CheckpointStartOnboardingUiEvent : BaseUiEvent {
        data class TrackNextButtonClick(val analyticsTag: String) : CheckpointStartOnboardingUiEvent
        data object TrackBackButtonClick : CheckpointStartOnboardingUiEvent
    }

    sealed interface CheckpointStartOnboardingViewState : ViewState {
        data object Loading : CheckpointStartOnboardingViewState
        data object Error : CheckpointStartOnboardingViewState
        data class Success(
            val content: ZPOPageContent,
            val isCheckpointScreenAnimationFlagEnabled: Boolean
        ) : CheckpointStartOnboardingViewState
    }
}
