package com.fenletra.offershub.shoppinghub.ui.settings.eligiblecards.contract

import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.offershub.shoppinghub.business.models.EligibleCardsResult

/**
 * The contract for Eligible Cards screen
 */
internal class EligibleCardsContract {
    /**
     * Holds all possible ViewStates for the associated view
     */
    sealed class UiState : ViewState {
        /**
         * The data needed to populate the list has been successfully loaded
         */
        data class Success(val content: EligibleCardsResult.Success) : UiState()

        /**
         * The data is being loaded
         */
        object Loading : UiState()

        /**
         * An error occurred while loading the data
         */
        object Error : UiState()
    }

    /**
     * Holds all possible discrete [Intention]'s that the user is able to perform on the associated view
     */
    sealed class UserIntention : Intention {
        /**
         * Navigate back to previous screen
         */
        object GoBack : UserIntention()

        /**
         * User tapped the OK button
         */
        object OnOkClick : UserIntention()
    }

    /**
     * Holds all possible discrete [Event]'s that can occur within the bounds of the associated view
     */
    internal sealed class ViewModelEvent : Event {
        /**
         * Navigate back to CashBack Host
         */
        object NavigateToCashBack : ViewModelEvent()

        /**
         * Indicates an error on content load
         */
        data class DisplayPartialLoadError(val errorMessage: String) : ViewModelEvent()
    }
}
