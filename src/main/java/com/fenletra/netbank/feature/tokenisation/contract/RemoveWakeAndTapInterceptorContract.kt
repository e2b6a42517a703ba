package com.fenletra.netbank.feature.tokenisation.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.feature.tokenisation.ui.viewitem.RemoveWakeAndTapCvmInterceptorViewItem

/**
 * Groups the state and event types for the interceptor screen; Loading precedes Content, which
 * carries the rendered item.
 */
class RemoveWakeAndTapInterceptorContract {

    /**
     * Remove wake and tap interceptor view state.
     */
    sealed interface UiState : ViewState {

        /**
         * Loading state.
         */
        data object Loading : UiState

        /**
         * Content state.
         *
         * @property viewItem Content of remove wake and tap interceptor [RemoveWakeAndTapCvmInterceptorViewItem].
         */
        data class Content(
            val viewItem: RemoveWakeAndTapCvmInterceptorViewItem,
        ) : UiState
    }

    /**
     * User actions the interceptor screen can send: leave, pick a verification method, or
     * postpone.
     */
    sealed interface UiEvent : BaseUiEvent {
        data object Back : UiEvent
        data object ChooseCvm : UiEvent
        data object RemindLater : UiEvent
    }
}
