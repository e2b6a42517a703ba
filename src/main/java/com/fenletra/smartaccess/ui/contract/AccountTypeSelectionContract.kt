/*
 * Defines the contract for an account-type selection screen: the UI events it can send and one
 * immutable view state. Each status in that state is a sealed type whose None case means there is
 * nothing to report, and DEFAULT puts every status at None.
 */
package com.fenletra.smartaccess.ui.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.productorigination.model.InEligibility
import com.fenletra.smartaccess.business.model.SmartAccessPage

interface AccountTypeSelectionContract {
    sealed interface AccountTypeSelectionUiEvent : BaseUiEvent {
        /**
         * Either value may be null, so handlers must accept an interaction with no tag, no
         * milestone or neither.
         */
        data class TrackInteraction(val analyticsTag: String?, val analyticsMilestone: String?) : AccountTypeSelectionUiEvent
        data object Retry : AccountTypeSelectionUiEvent
        data object OnBiometricsStepUpFinished : AccountTypeSelectionUiEvent
    }

    sealed interface ErrorStatus {
        data object None : ErrorStatus
        data object OkMode : ErrorStatus
        data object TryAgainMode : ErrorStatus
    }

    sealed interface PreAccountOriginationChecksStatus {
        data object None : PreAccountOriginationChecksStatus
        /**
         * The reasons list is nullable, so a null list and an empty list are separate cases for
         * whoever reads it.
         */
        data class Ineligible(val ineligibleReasons: List<InEligibility>?) : PreAccountOriginationChecksStatus
    }

    sealed interface AuthenticationStatus {
        data object None : AuthenticationStatus
        data object Unauthenticated : AuthenticationStatus
    }

    sealed interface BiometricsSteppedUpStatus {
        data object None : BiometricsSteppedUpStatus
        data object NotSteppedUp : BiometricsSteppedUpStatus
    }

    /**
     * isGenericError holds an ErrorStatus rather than a Boolean; None means no error, and the
     * other two cases tell error modes apart.
     */
    data class AccountTypeSelectionViewState(
        val isLoading: Boolean,
        val isGenericError: ErrorStatus,
        val content: SmartAccessPage?,
        val preAccountOriginationChecksStatus: PreAccountOriginationChecksStatus,
        val authenticationStatus: AuthenticationStatus,
        val biometricsSteppedUpStatus: BiometricsSteppedUpStatus,
    ) : ViewState {
        companion object {
            /**
             * Starting state: not loading, no page content, and every status set to None.
             */
            val DEFAULT = AccountTypeSelectionViewState(
                isLoading = false,
                isGenericError = ErrorStatus.None,
                content = null,
                preAccountOriginationChecksStatus = PreAccountOriginationChecksStatus.None,
                authenticationStatus = AuthenticationStatus.None,
                biometricsSteppedUpStatus = BiometricsSteppedUpStatus.None,
            )
        }
    }
}
