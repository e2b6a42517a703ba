/*
 * Describes a frequency picker whose whole state is the list of frequencies offered; a choice is
 * sent as FrequencySelect with the chosen value.
 */
package com.fenletra.categorybudget.ui.screens.compose.settings.contract

import com.fenletra.categorybudget.ui.screens.compose.settings.viewmodel.CycleFrequency
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState

sealed class SelectCycleFrequencyContract {
    sealed interface UiEvent : BaseUiEvent {
        data object NavigateBack : UiEvent
        data object ScreenLoad : UiEvent
        data class FrequencySelect(val frequency: CycleFrequency) : UiEvent
    }

    data class UiState(val frequencies: List<CycleFrequency>) : ViewState

}
