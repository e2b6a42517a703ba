package com.fenletra.deck.compose

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The [DeckDependencies] classes the features contribute (e.g. TransactionDetailsDeckModule's
 * provideDeckDependencies), read by the Wharf when a provider registers.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface WharfEntryPoint {
    fun deckDependencies(): Set<@JvmSuppressWildcards Class<out DeckDependencies>>
}
