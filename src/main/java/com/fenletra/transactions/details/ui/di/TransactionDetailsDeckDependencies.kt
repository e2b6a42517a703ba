package com.fenletra.transactions.details.ui.di

import com.fenletra.deck.DeckContainer
import com.fenletra.deck.DeckContainerUi
import com.fenletra.deck.DeckProvider
import com.fenletra.deck.annotations.DeckQualifier
import com.fenletra.deck.compose.DeckDependencies
import kotlin.reflect.KClass

/**
 * Contract for getting Containers and ContainerUis on Deck wiring.
 *
 * This contract is used to provide DeckProvider for the Transaction Details module.
 */
interface TransactionDetailsDeckDependencies : DeckDependencies {
    /**
     * The qualifier id must match the one on
     * TransactionDetailsDeckModule.provideDeckProviderKClass, so every Deck binding for this
     * feature resolves to the same provider scope.
     */
    @DeckQualifier(providerId = "TransactionDetails")
    override fun containerUiToContainerPairs(): Set<Pair<DeckContainerUi<*, *>, KClass<out DeckContainer<*, *>>>>

    @DeckQualifier(providerId = "TransactionDetails")
    override fun containers(): Set<DeckContainer<*, *>>

    @DeckQualifier(providerId = "TransactionDetails")
    override fun providerClass(): KClass<out DeckProvider<*>>
}
