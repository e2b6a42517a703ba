/*
 * Groups the competition confirmation screen's types: one UI event for closing, and a UiState that
 * pairs a loading flag with content that is either None or Loaded with page content.
 */
package com.fenletra.offershub.rewardsandoffers.ui.confirmation.competition.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.offershub.rewardsandoffers.business.model.ConfirmationPageContent

/**
 * defines the contract related to the competition confirmation screen
 */
class CompetitionConfirmationContract {
    interface UiEvent : BaseUiEvent {
        data object CloseClicked : UiEvent
    }

    interface ScreenContent {
        data class Loaded(val pageContent: ConfirmationPageContent) : ScreenContent
        data object None : ScreenContent
    }

    /**
     * content defaults to None, so a state built with only isLoading carries no page content.
     */
    data class UiState(
        val isLoading: Boolean,
        val content: ScreenContent = ScreenContent.None,
    ) : ViewState
}
