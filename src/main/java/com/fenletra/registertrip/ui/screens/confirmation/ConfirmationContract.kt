/*
 * Declares the state and event types for the confirmation screen, built on the shared ViewState
 * and BaseUiEvent bases. A sealed state hierarchy covers empty, error, ineligible and eligible
 * outcomes, with uplifted variants carrying screen content and a sanctioned-country flag. A sealed
 * event set covers initialisation and button clicks.
 */
package com.fenletra.registertrip.ui.screens.confirmation

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.registertrip.ui.screens.confirmation.content.ConfirmationUpliftScreenContent
import com.fenletra.registertrip.ui.screens.confirmation.content.EligibleConfirmationUpliftScreenContent

class ConfirmationContract {
    /**
     * Because the class is sealed, an exhaustive when over these states must handle all six
     * variants unless it has an else branch.
     */
    sealed class ConfirmationScreenState : ViewState {
        data object Empty : ConfirmationScreenState()
        data object Error : ConfirmationScreenState()
        data object Ineligible : ConfirmationScreenState()
        data class IneligibleUplifted(
            val sanctionedCountrySelected: Boolean,
            val content: ConfirmationUpliftScreenContent,
        ) : ConfirmationScreenState()

        /**
         * url defaults to null and loadingUrl to false, so this state can be created before any
         * link exists.
         */
        data class EligibleForInsurance(
            val url: String? = null,
            val loadingUrl: Boolean = false,
        ) : ConfirmationScreenState()

        /**
         * Holds the same url and loadingUrl pair as EligibleForInsurance, plus uplift content and
         * the sanctioned-country flag.
         */
        data class EligibleUplifted(
            val sanctionedCountrySelected: Boolean,
            val content: EligibleConfirmationUpliftScreenContent,
            val url: String? = null,
            val loadingUrl: Boolean = false,
        ) : ConfirmationScreenState()
    }

    sealed class ConfirmationUiEvent : BaseUiEvent {
        /**
         * Init is the only event with a payload, a success flag. Every other event is a data
         * object.
         */
        data class Init(val success: Boolean) : ConfirmationUiEvent()
        data object DoneClicked : ConfirmationUiEvent()
        data object LaterClicked : ConfirmationUiEvent()
        data object ActivateClicked : ConfirmationUiEvent()
        data object LearnMoreAboutSanctionClicked : ConfirmationUiEvent()
        data object GetAQuoteClicked : ConfirmationUiEvent()
    }
}
