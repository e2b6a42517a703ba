package com.fenletra.deck

import kotlin.reflect.KClass

/**
 * Every member takes a provider identity, and containers and UIs are looked up per provider by
 * that integer.
 */
public interface WharfAccess {
    /**
     * Retrieve all the [DeckContainer]s of the provided [INPUT] that are associated to a particular
     * [DeckProvider]. This [DeckProvider] is identified by the [providerIdentity].
     *
     * @param INPUT Primitive type that associates with a [DeckContainer] via [WeightedWindow]. Containers associate
     * with UIs via this primitive as well.
     * @param providerIdentity Identity of [DeckProvider]
     * @return All [DeckContainer]s with a given [INPUT] type that are managed by this [DeckProvider]
     *
     * @see DeckProvider.identity
     */
    public fun <INPUT> getDeckContainers(providerIdentity: Int): Set<DeckContainer<INPUT, *>>

    /**
     * Retrieve the current UIs associated with a given [DeckProvider]. This [DeckProvider] is identified by [providerIdentity].
     *
     * @param providerIdentity Identity of [DeckProvider]
     * @return All [DeckContainerUi] with ID, and the UI itself, that are managed by this [DeckProvider].
     */
    public fun getDeckContainerUis(providerIdentity: Int): Map<String, DeckContainerUi<*, *>>

    /**
     * Method to register a [DeckProvider] with the Wharf.
     *
     * @param providerClass Almost the same as [DeckProvider], except that the generic class can't be checked for here.
     * @param providerIdentity Identifying integer for the [DeckProvider].
     */
    public fun registerNewProvider(providerClass: KClass<out DeckProvider<*>>, providerIdentity: Int)

    /**
     * Method for removing a [DeckProvider].
     *
     * @param providerIdentity Identifying integer for [DeckProvider]
     *
     * @see DeckProvider.identity
     */
    public fun clearProvider(providerIdentity: Int)
}
