package com.fenletra.netbank.ui.homebuyingcompanion.view

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeSaverPersonalisationInfoContent

class HomeBuyingHubPersonalisationView {

    /**
     * Screen states; exactly one is active at a time.
     */
    sealed class UiState : ViewState {

        /**
         * The state of the screen when it is loading, e.g. the screen is
         * shown for the first time and content is still being loaded.
         */
        data object Loading : UiState()

        /**
         * Data loaded state
         */
        data class Loaded(val homeSaverPersonalisationInfoContent: HomeSaverPersonalisationInfoContent) : UiState()

        /**
         * The state of the screen when it is in an error state, e.g. there was
         * an error loading content onto the screen.
         */
        data object Error : UiState()
    }

    /**
     * User actions sent from the personalisation screens to the view model.
     */
    sealed class UiEvent : BaseUiEvent {
        /**
         * Carries whether the flow was opened from the home hub tab, so closing can return to the
         * right place.
         */
        data class GoalSelectionScreenCloseClicked(
            val fromHomeHubTab: Boolean
        ) : UiEvent()

        data object GoalConfirmationScreenCloseClicked : UiEvent()

        data class PageTransition(val page: String) : UiEvent()

        /**
         * interactionKey is passed along with the chosen goal type for the same interaction.
         */
        data class PersonalisationGoalSelected(
            val goalType: String,
            val interactionKey: String
        ) : UiEvent()

        data class PersonalisationGoalConfirmed(val interactionKey: String) : UiEvent()
    }
}
