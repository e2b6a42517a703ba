/*
 * Adds the transaction details UI, paired with the container class it belongs to, to a qualified
 * set in the singleton component.
 */
package com.fenletra.chat.ceba.transactiondetails.di

import com.fenletra.chat.ceba.transactiondetails.CebaTransactionDetailsContainer
import com.fenletra.chat.ceba.transactiondetails.view.CebaTransactionDetailsContainerUi
import com.fenletra.deck.DeckContainer
import com.fenletra.deck.DeckContainerUi
import com.fenletra.deck.annotations.DeckQualifier
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import kotlin.reflect.KClass

@Module
@InstallIn(SingletonComponent::class)
internal class CebaTransactionDetailsContainerUiModule {
    @Provides
    @IntoSet
    @DeckQualifier(providerId = "TransactionDetails")
    fun provideContainer(
        containerUi: CebaTransactionDetailsContainerUi
    ): Pair<DeckContainerUi<*, *>, KClass<out DeckContainer<*, *>>> = containerUi to CebaTransactionDetailsContainer::class
}
