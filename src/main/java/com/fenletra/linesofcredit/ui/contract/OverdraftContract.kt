/*
 * Groups the overdraft detail screen's view states (Loading, Success with a title and content
 * list, or Failure) and a sealed event type that declares no subtypes.
 */
package com.fenletra.linesofcredit.ui.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.linesofcredit.ui.model.Content

class OverdraftContract {
    sealed interface DetailUiState : ViewState {
        data object Loading : DetailUiState

        data class Success(
            val pageTitle: String,
            val content: List<Content>,
        ) : DetailUiState

        data object Failure : DetailUiState
    }

    sealed interface DetailUiEvent : BaseUiEvent
}
