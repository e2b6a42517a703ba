package com.fenletra.core.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

/**
 * Base ViewModel of the MVI screens driven by [BaseMvvmFragment].
 *
 * @param VS [ViewState] the immutable state of the view, starting from defaultViewState.
 * @param E [Event] one time events for the view; each is delivered once, and events fired while no
 * one collects are kept until the view collects again.
 * @param I [Intention] what the user asks for, handled in [onIntention].
 */
abstract class BaseViewModel<VS : ViewState, E : Event, I : Intention>(defaultViewState: VS) : ViewModel() {

    private val _viewState = MutableStateFlow(defaultViewState)
    val viewState: StateFlow<VS> = _viewState.asStateFlow()

    private val _events = Channel<E>(Channel.BUFFERED)
    val events: Flow<E> = _events.receiveAsFlow()

    /**
     * Replaces the [viewState] by what [stateModifier] makes of the current one.
     */
    fun updateViewState(stateModifier: (VS) -> VS) {
        _viewState.update(stateModifier)
    }

    /**
     * Sends a one time [event] to the view.
     */
    fun fireEvent(event: E) {
        _events.trySend(event)
    }

    /**
     * Implement the handling of each [intention] here.
     */
    abstract fun onIntention(intention: I): Any?
}
