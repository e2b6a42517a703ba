package com.fenletra.deck

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Business side of a Deck tile: gets the provider's [INPUT] when it is ready, holds the tile's
 * [UI_STATE] for its [DeckContainerUi], takes the UI's events, and reports [ContainerEvent]s back to the
 * [DeckProvider] that owns it.
 */
public abstract class DeckContainer<INPUT, UI_STATE> {

    public abstract val uiStateFlow: StateFlow<UI_STATE>

    private val containerEvents = MutableSharedFlow<ContainerEvent>()

    /** What this container reports to its provider; collected by [DeckProvider.initDeckProvider]. */
    internal val events: SharedFlow<ContainerEvent> = containerEvents

    /** Called once when the provider is set up, with the provider's scope. */
    public abstract fun init(scope: CoroutineScope)

    /** Called each time the provider has new data. */
    public abstract fun onDataReady(scope: CoroutineScope, data: INPUT)

    /** An event from this container's UI. */
    public abstract fun <E : Any> onEvent(event: E)

    /** Sends [event] to the provider; it waits in [scope] until the provider collects it. */
    protected fun notifyProvider(event: ContainerEvent, scope: CoroutineScope) {
        scope.launch { containerEvents.emit(event) }
    }
}
