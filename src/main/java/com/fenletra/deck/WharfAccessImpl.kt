/*
 * Exposes the wharf's provider registry through the public access interface. Every call passes
 * straight to the wrapped wharf, so both views share its state.
 */
package com.fenletra.deck

import kotlin.reflect.KClass

/**
 * Internal, so outside callers only see it through WharfAccess.
 */
internal class WharfAccessImpl(
    private val wharf: Wharf
) : WharfAccess {

    override fun <INPUT> getDeckContainers(providerIdentity: Int): Set<DeckContainer<INPUT, *>> =
        wharf.getDeckContainers(providerIdentity)

    override fun getDeckContainerUis(providerIdentity: Int): Map<String, DeckContainerUi<*, *>> = wharf.getDeckContainerUis(providerIdentity)

    override fun registerNewProvider(providerClass: KClass<out DeckProvider<*>>, providerIdentity: Int) {
        wharf.registerNewProvider(providerClass, providerIdentity)
    }

    override fun clearProvider(providerIdentity: Int) {
        wharf.clearProvider(providerIdentity)
    }
}
