/*
 * Defines the state and one-off events for the activated offers screen. UiState holds loading,
 * error and tab flags, a page heading and exactly one ScreenContent variant, while UiEvent carries
 * the navigation actions.
 */
package com.fenletra.offershub.rewardsandoffers.ui.activatedoffers.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.offershub.rewardsandoffers.ui.base.view.mapper.OffersHistoryEmptyStateContent
import com.fenletra.offershub.rewardsandoffers.ui.base.view.mapper.OffersHistoryErrorStateContent
import com.fenletra.offershub.rewardsandoffers.ui.offershistory.view.model.OfferHistoryItem

class ActivatedOffersContract {

    /**
     * content defaults to None and isError to false, so only isLoading and isActivityTabEnabled
     * must be supplied.
     */
    data class UiState(
        val isLoading: Boolean,
        val isError: Boolean = false,
        val isActivityTabEnabled: Boolean,
        val pageHeading: String? = null,
        val content: ScreenContent = ScreenContent.None,
    ) : ViewState

    sealed interface UiEvent : BaseUiEvent {
        data object GoBack : UiEvent
        data object GoToActivatedOfferDetails : UiEvent
    }

    sealed interface ScreenContent {

        data object None : ScreenContent

        /**
         * Unlike None, Loading carries OfferHistoryItem entries alongside the loading variant.
         */
        data class Loading(
            val uiItems: List<OfferHistoryItem>,
        ) : ScreenContent

        data class Loaded(
            val uiItems: List<OfferHistoryItem>,
        ) : ScreenContent

        data class Empty(
            val content: OffersHistoryEmptyStateContent,
        ) : ScreenContent

        data class Error(
            val content: OffersHistoryErrorStateContent,
        ) : ScreenContent
    }
}
