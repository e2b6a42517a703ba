/*
 * Binds CebaTransactionDetailsContainer as a DeckContainer under the "TransactionDetails"
 * qualifier.
 */
package com.fenletra.chat.ceba.transactiondetails.di

import com.fenletra.chat.ceba.transactiondetails.CebaTransactionDetailsContainer
import com.fenletra.deck.DeckContainer
import com.fenletra.deck.annotations.DeckQualifier
import dagger.Binds
import dagger.Module

@Module
abstract class CebaTransactionDetailsContainerModule {
    /**
     * Qualified requests for DeckContainer receive this concrete container instance.
     */
    @DeckQualifier(providerId = "TransactionDetails")
    @Binds
    abstract fun bindContainer(container: CebaTransactionDetailsContainer): DeckContainer<*, *>
}
