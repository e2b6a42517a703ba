/*
 * Defines the state and event passed between the step-two checkpoint screen and its view model.
 * The state carries the loading and error flags, page content, a token, the first name and the
 * animation flag. The single event reports a tapped analytics tag.
 */
package com.fenletra.netbank.ui.zpoonboarding.checkpointsteptwo.model

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.zpoonboarding.model.ZPOPageContent

interface CheckpointStepTwoScreenContract {

    data class CheckpointStepTwoViewState(
        val isLoading: Boolean,
        val isError: Boolean,
        val content: ZPOPageContent?,
        val idpToken: String,
        val customerFirstName: String?,
        val isCheckpointScreenAnimationFlagEnabled: Boolean
    ) : ViewState {
        companion object {
            /**
             * Content is null here, so screens built from this state draw no checkpoint body until
             * real content arrives.
             */
            val DEFAULT: CheckpointStepTwoViewState =
                CheckpointStepTwoViewState(
                    false,
                    false,
                    null,
                    "",
                    null,
                    false
                )
        }
    }

    sealed interface CheckpointStepTwoUiEvent : BaseUiEvent {
        data class TrackInteraction(val analyticsTag: String) : CheckpointStepTwoUiEvent
    }
}
