/*
 * Defines the limit reduction screen's state and the user events that drive it.
 */
package com.fenletra.linesofcredit.ui.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.linesofcredit.ui.model.LimitActionType
import com.fenletra.linesofcredit.ui.model.LimitReductionMessage
import com.fenletra.linesofcredit.ui.model.OverdraftLimitReduceViewItem

sealed interface OverdraftLimitReduceContract {
    /**
     * The flags default to false, so a new state needs only the view item and message; loading,
     * error and completion are separate booleans, so any combination of them can be set at once.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val isUpdateCompleted: Boolean = false,
        val viewItem: OverdraftLimitReduceViewItem,
        val message: LimitReductionMessage
    ) : ViewState

    sealed interface UiEvent : BaseUiEvent {
        data class OnButtonClicked(val type: LimitActionType) : UiEvent
        data class OnSliderValueChanged(val value: Float) : UiEvent
    }
}
