package com.fenletra.businessoverdraft.ui.contract

import com.fenletra.businessoverdraft.ui.model.Content
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState

class BusinessOverdraftDetailContract {
    /**
     * Detail screen state: Loading, Success with the overdraft's content, or Failure.
     */
    sealed interface BusinessOverdraftDetailUiState : ViewState {
        data object Loading : BusinessOverdraftDetailUiState

        data class Success(val content: List<Content>) : BusinessOverdraftDetailUiState

        data object Failure : BusinessOverdraftDetailUiState
    }

    /**
     * The detail screen's taps on about-your-rate and chat-with-us.
     */
    sealed interface BusinessOverdraftDetailUiEvent : BaseUiEvent {
        data object GoToAboutYourRateInfo : BusinessOverdraftDetailUiEvent

        data object OnClickChatWithUs : BusinessOverdraftDetailUiEvent
    }
}
