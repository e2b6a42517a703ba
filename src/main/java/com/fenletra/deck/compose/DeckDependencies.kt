package com.fenletra.deck.compose

import com.fenletra.deck.DeckContainer
import com.fenletra.deck.DeckContainerUi
import com.fenletra.deck.DeckProvider
import kotlin.reflect.KClass

/**
 * A feature's Deck wiring, read through a Hilt entry point: its containers, its UIs paired with the
 * class of the container each one shows, and the class of the provider that owns them.
 */
interface DeckDependencies {
    fun containerUiToContainerPairs(): Set<Pair<DeckContainerUi<*, *>, KClass<out DeckContainer<*, *>>>>

    fun containers(): Set<DeckContainer<*, *>>

    fun providerClass(): KClass<out DeckProvider<*>>
}
