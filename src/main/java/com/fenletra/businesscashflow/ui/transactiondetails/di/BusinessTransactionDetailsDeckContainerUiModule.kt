/*
 * Adds two tile UIs to a qualified set of pairs under the same "TransactionDetails" provider id as
 * the container binding. Each pair links a DeckContainerUi to the container class it belongs to.
 * Both pairs name the one transaction-details container class, so that container gets two UIs in
 * the set.
 */
package com.fenletra.businesscashflow.ui.transactiondetails.di

import com.fenletra.businesscashflow.ui.transactiondetails.BusinessTransactionDetailsContainer
import com.fenletra.businesscashflow.ui.transactiondetails.view.BusinessSpendDetailsTile
import com.fenletra.businesscashflow.ui.transactiondetails.view.BusinessTransactionDetailsCategoryIcon
import com.fenletra.deck.DeckContainer
import com.fenletra.deck.DeckContainerUi
import com.fenletra.deck.annotations.DeckQualifier
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import kotlin.Pair
import kotlin.reflect.KClass

@Module
@InstallIn(SingletonComponent::class)
class BusinessTransactionDetailsDeckContainerUiModule {

    /**
     * Pairs the spend-details tile with the container class, and Dagger adds the returned pair as
     * its own element of the set.
     */
    @Provides
    @IntoSet
    @DeckQualifier(providerId = "TransactionDetails")
    fun providesCashflowExclusionContainer(
        containerUi: BusinessSpendDetailsTile
    ): Pair<DeckContainerUi<*, *>, KClass<out DeckContainer<*, *>>> =
        containerUi to BusinessTransactionDetailsContainer::class

    /**
     * The category icon is keyed to the same container class, so the set holds two entries that
     * share that class.
     */
    @Provides
    @IntoSet
    @DeckQualifier(providerId = "TransactionDetails")
    fun providesCategoryLogoContainer(
        containerUi: BusinessTransactionDetailsCategoryIcon
    ): Pair<DeckContainerUi<*, *>, KClass<out DeckContainer<*, *>>> =
        containerUi to BusinessTransactionDetailsContainer::class
}
