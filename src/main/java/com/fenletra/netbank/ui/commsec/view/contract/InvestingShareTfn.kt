/*
 * Holds the state and event types for a share-TFN screen. The view renders one ShareTfnViewState
 * at a time and reports each user action back as a ShareTfnUiEvent value.
 */
package com.fenletra.netbank.ui.commsec.view.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.commsec.dto.ArticlesItem

object InvestingShareTfn {

    /**
     * Sealed so that a when over the state must handle every case listed here.
     */
    sealed class ShareTfnViewState : ViewState {
        data object InitialState : ShareTfnViewState()
        /**
         * This is the only state that carries screen content. Every text field is a display
         * string, and isTfnProvided is a flag the view can branch on.
         */
        data class SuccessState(
            val header: String,
            val body: String,
            val isTfnProvided: Boolean,
            val primaryActionText: String,
            val secondaryActionText: String,
            val disclaimerHeaderText: String,
            val disclaimerBodyText: String,
            val articles: List<ArticlesItem>
        ) : ShareTfnViewState()

        data object ErrorState : ShareTfnViewState()
        data object SharedState : ShareTfnViewState()
        data object ShareInProgressState : ShareTfnViewState()
    }

    sealed class ShareTfnUiEvent : BaseUiEvent {
        data object Refresh : ShareTfnUiEvent()
        data object PrimaryActionClick : ShareTfnUiEvent()
        data object AddTfnClick : ShareTfnUiEvent()
        data object SecondaryActionClick : ShareTfnUiEvent()
        data object CancelTfnClick : ShareTfnUiEvent()
        data object ShareTfnGenericErrorPageAction : ShareTfnUiEvent()
        /**
         * This is the only event with a payload: the analyticsTag string sent along with the
         * article click.
         */
        data class ArticleTfnClick(val analyticsTag: String) : ShareTfnUiEvent()
    }
}
