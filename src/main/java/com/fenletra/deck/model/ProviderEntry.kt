package com.fenletra.deck.model

import com.fenletra.deck.DeckContainer
import kotlin.reflect.KClass

/**
 * A provider entry that stores all the [ContainerEntry] related to a provide.
 */
internal class ProviderEntry(val identity: Int) {
    /**
     * A set, so a container entry is held at most once per provider.
     */
    val containers = mutableSetOf<ContainerEntry>()

    fun addContainerEntry(containerEntry: ContainerEntry): Boolean =
        containers.add(containerEntry)

    /**
     * Collects container classes first, then empties the set; an empty provider returns an empty
     * list.
     */
    fun clear(): List<KClass<out DeckContainer<*, *>>> =
        containers.map { it.clazz }
            .also { containers.clear() }
}
