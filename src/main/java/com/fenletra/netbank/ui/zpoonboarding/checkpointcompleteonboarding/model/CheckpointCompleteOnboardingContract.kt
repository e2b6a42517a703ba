/*
 * Declares the UI contract for the checkpoint-complete onboarding screen. The event types describe
 * what the screen sends to its view model, and the view state holds everything the screen renders.
 */
package com.fenletra.netbank.ui.zpoonboarding.checkpointcompleteonboarding.model

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.zpoonboarding.model.ZPOPageContent

interface CheckpointCompleteOnboardingContract {
    /**
     * Sealed, so any handler of these events can cover every case exhaustively.
     */
    sealed interface CheckpointIdvCompleteUiEvent : BaseUiEvent {
        data class TrackInteraction(
            val analyticsTag: String,
        ) : CheckpointIdvCompleteUiEvent

        /**
         * Carries the deeplink URL that the customer-details request works with.
         */
        data class GetCustomerDetails(val deeplinkUrl: String) : CheckpointIdvCompleteUiEvent

        data object TrackBackClick : CheckpointIdvCompleteUiEvent
    }

    data class CheckpointIdvCompleteViewState(
        val isLoading: Boolean,
        val isError: Boolean,
        val content: ZPOPageContent?,
        val deeplinkUrlToNavigateToNextScreen: String?,
        val isCheckpointScreenAnimationFlagEnabled: Boolean,
        val customerFirstName: String?,
        val clientId: String?,
    ) : ViewState {
        companion object {
            /**
             * Starting state: not loading, no error, animation flag off, and every nullable field
             * null until content and customer data arrive.
             */
            val DEFAULT = CheckpointIdvCompleteViewState(
                isLoading = false,
                isError = false,
                content = null,
                deeplinkUrlToNavigateToNextScreen = null,
                isCheckpointScreenAnimationFlagEnabled = false,
                customerFirstName = null,
                clientId = null,
            )
        }
    }
}
