package com.fenletra.deck.model

import com.fenletra.deck.DeckContainer
import com.fenletra.deck.DeckContainerUi
import kotlin.reflect.KClass

/**
 * A container entry, stores the [DeckContainer] that it is associated with and the [DeckContainerUi] roots connected to it.
 */
internal class ContainerEntry(
    val clazz: KClass<out DeckContainer<*, *>>,
    val container: DeckContainer<*, *>
) {
    /**
     * A set, so adding the same UI entry twice keeps one copy and add returns false.
     */
    val containerUis = mutableSetOf<ContainerUiEntry>()

    fun addContainerUi(container: ContainerUiEntry): Boolean =
        containerUis.add(container)

    /**
     * Returns the classes of the detached UIs before emptying the set, so callers can act on them
     * afterwards.
     */
    fun clear(): List<KClass<out DeckContainerUi<*, *>>> =
        containerUis.map { it.clazz }
            .also { containerUis.clear() }
}
