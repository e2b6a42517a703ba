/*
 * Holds the state and events of a terms and conditions screen. The state carries loading and error
 * flags, the SmartAccessPage content and tax self-certification, while events only report
 * analytics for a tagged interaction, continue or quit.
 */
package com.fenletra.smartaccess.ui.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.smartaccess.business.model.SmartAccessPage

interface MainTermsAndConditionsContract {
    data class MainTermsAndConditionsViewState(
        val isLoading: Boolean,
        val isError: Boolean,
        val content: SmartAccessPage?,
        val isTaxSelfCertified: Boolean
    ) : ViewState {
        companion object {
            /**
             * Starting state: not loading, no error, no content, not self-certified.
             */
            val DEFAULT = MainTermsAndConditionsViewState(
                isLoading = false,
                isError = false,
                content = null,
                isTaxSelfCertified = false
            )
        }
    }

    sealed interface MainTermsAndConditionsUiEvent : BaseUiEvent {
        data class TrackInteraction(val analyticsTag: String?) : MainTermsAndConditionsUiEvent

        data object TrackContinueClick : MainTermsAndConditionsUiEvent

        data object TrackQuitClick : MainTermsAndConditionsUiEvent
    }
}
