package com.fenletra.core.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Base ViewModel supporting State MVI architecture
 *
 * @param VS [ViewState] Implementing data class to represent states
 * @param E  [BaseUiEvent] Implementing data class to represent events
 * @property viewState (Read-only) [StateFlow] to be observed from the Activity or fragment - Uses [BaseMvvmStateFragment].
 */
abstract class BaseStateViewModel<VS : ViewState, E : BaseUiEvent>(initialState: VS) : ViewModel() {

    /**
     * Starts from initialState, so collectors always receive a state immediately, even before
     * any update.
     */
    private val _viewState = MutableStateFlow(initialState)
    val viewState: StateFlow<VS> = _viewState

    /**
     * Update the [viewState]
     *
     * @param stateModifier Modify the viewState in accordance
     */
    fun updateViewState(stateModifier: (VS) -> VS) {
        // update retries the modifier if another thread changed the value meanwhile, so
        // stateModifier may run more than once and should have no side effects.
        _viewState.update { viewState ->
            val modifiedViewState = stateModifier(viewState)
            // Returning an equal instance emits nothing, since StateFlow drops values equal to the
            // current one.
            modifiedViewState
        }
    }

    /**
     * Implement your logic here as per [uiEvent]
     */
    abstract fun onUiEvent(uiEvent: E): Any
}
