package com.fenletra.deck

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The owner of a Deck (e.g. a screen's view model): registers with the Wharf under its [identity],
 * hands its [INPUT] to its containers and receives their [ContainerEvent]s. The Wharf calls come from
 * the [WharfAccess] the implementer delegates to.
 */
public interface DeckProvider<INPUT> : WharfAccess {

    /** Identifies this provider instance in the Wharf. */
    public val identity: Int
        get() = System.identityHashCode(this)

    public fun onContainerEventReceived(containerEvent: ContainerEvent)

    /**
     * Registers this provider, which creates its containers and UIs, then starts each container in
     * [scope] and listens to its events there.
     */
    public fun initDeckProvider(scope: CoroutineScope) {
        registerNewProvider(this::class, identity)
        getDeckContainers<INPUT>(identity).forEach { container ->
            container.init(scope)
            scope.launch {
                container.events.collect { onContainerEventReceived(it) }
            }
        }
    }

    /** Gives [data] to every container of this provider. */
    public fun onDeckReady(scope: CoroutineScope, data: INPUT) {
        getDeckContainers<INPUT>(identity).forEach { it.onDataReady(scope, data) }
    }

    /** Drops this provider's containers and UIs from the Wharf. */
    public fun onDeckClear() {
        clearProvider(identity)
    }
}
