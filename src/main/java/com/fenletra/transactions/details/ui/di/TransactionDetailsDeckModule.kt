package com.fenletra.transactions.details.ui.di

import com.fenletra.deck.DeckProvider
import com.fenletra.deck.annotations.DeckQualifier
import com.fenletra.deck.compose.DeckDependencies
import com.fenletra.transactions.details.ui.viewmodel.TransactionDetailsViewModel
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import kotlin.reflect.KClass

/**
 * Deck wiring module that holds information regarding Deck setup for the transactions details feature.
 */
@Module
@InstallIn(SingletonComponent::class)
class TransactionDetailsDeckModule {

    /**
     * Returns the wired DeckDependencies class for the Deck setup for this feature.
     *
     * By default, this method should return the TransactionDetailsDeckDependencies Deck dependencies class for this
     * feature. However, a custom class extending the described interface can also be returned.
     * @return The wired DeckDependencies that will be used for the Deck dependency graph.
     */
    @Provides
    @IntoSet
    fun provideDeckDependencies(): Class<out DeckDependencies> = TransactionDetailsDeckDependencies::class.java

    /**
     * Provides a DeckProvider class with the scope of Transaction Details using KClass<*>.
     *
     * @return The DeckProvider class that will be used for the Deck dependency graph with the provided scope.
     */
    @Provides
    @DeckQualifier("TransactionDetails")
    fun provideDeckProviderKClass(): KClass<out DeckProvider<*>> = TransactionDetailsViewModel::class
}
