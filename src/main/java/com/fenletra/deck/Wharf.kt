/*
 * Holds the Deck registry for every provider identity. registerNewProvider finds the feature's
 * DeckDependencies through Hilt entry points and builds a ProviderEntry with one ContainerEntry
 * per container, then binds each paired UI to its container. It stores the entry only once all of
 * that is built. The getters read the stored entry and return empty results for an unknown
 * identity, and clearProvider removes the entry and clears its containers.
 */
package com.fenletra.deck

import android.app.Application
import com.fenletra.deck.compose.DeckDependencies
import com.fenletra.deck.compose.WharfEntryPoint
import com.fenletra.deck.compose.log.DeckLog
import com.fenletra.deck.model.ContainerEntry
import com.fenletra.deck.model.ContainerUiEntry
import com.fenletra.deck.model.ProviderEntry
import dagger.hilt.EntryPoints
import kotlin.reflect.KClass

/**
 * Keeps the containers and container UIs of every registered [DeckProvider], by provider identity.
 * They come from the feature's [DeckDependencies] whose provider class matches, and each UI is tied to
 * the container of the class it is paired with.
 */
public class Wharf(private val app: Application) {

    /**
     * Keyed by provider identity; an entry exists only between a successful registration and
     * clearProvider.
     */
    private val providers = mutableMapOf<Int, ProviderEntry>()

    public fun registerNewProvider(providerClass: KClass<out DeckProvider<*>>, providerIdentity: Int) {
        // A repeated registration under the same identity keeps the first containers and UIs
        // untouched.
        if (providers.containsKey(providerIdentity)) {
            return
        }
        // Each contributed DeckDependencies class is resolved as an entry point and matched by
        // exact provider class; the first match wins.
        val dependencies = EntryPoints.get(app, WharfEntryPoint::class.java).deckDependencies()
            .map { EntryPoints.get(app, it) }
            .firstOrNull { it.providerClass() == providerClass }
        // With no match, nothing is stored, so getDeckContainers and getDeckContainerUis return
        // empty for this identity.
        if (dependencies == null) {
            DeckLog.warning("No DeckDependencies for ${providerClass.qualifiedName}")
            return
        }
        val providerEntry = ProviderEntry(providerIdentity)
        // The lookup map has one entry per container class, so if two containers share a class, a
        // UI paired with that class gets the later one.
        val containerEntries = dependencies.containers().associate { container ->
            val entry = ContainerEntry(container::class, container)
            providerEntry.addContainerEntry(entry)
            container::class to entry
        }
        dependencies.containerUiToContainerPairs().forEach { (containerUi, containerClass) ->
            val containerEntry = containerEntries[containerClass]
            // A UI whose container class is not among this feature's containers is logged and left
            // unbound.
            if (containerEntry == null) {
                DeckLog.warning("No container ${containerClass.qualifiedName} for UI ${containerUi.id}")
            } else {
                containerUi.setContainer(containerEntry.container)
                ContainerUiEntry(containerUi::class, containerUi, containerEntry)
            }
        }
        providers[providerIdentity] = providerEntry
    }

    /**
     * The cast is unchecked; the caller's INPUT must match what the containers take, or the
     * mismatch only fails later, when a container uses the data.
     */
    @Suppress("UNCHECKED_CAST")
    public fun <INPUT> getDeckContainers(providerIdentity: Int): Set<DeckContainer<INPUT, *>> =
        providers[providerIdentity]?.containers
            ?.map { it.container as DeckContainer<INPUT, *> }
            ?.toSet()
            .orEmpty()

    /**
     * Keyed by UI id; if two UIs share an id, the later one replaces the earlier.
     */
    public fun getDeckContainerUis(providerIdentity: Int): Map<String, DeckContainerUi<*, *>> =
        providers[providerIdentity]?.containers
            ?.flatMap { it.containerUis }
            ?.associate { it.containerUi.id to it.containerUi }
            .orEmpty()

    public fun clearProvider(providerIdentity: Int) {
        // Does nothing for an unknown identity; otherwise each container entry is cleared after
        // removal.
        providers.remove(providerIdentity)?.containers?.forEach { it.clear() }
    }
}
