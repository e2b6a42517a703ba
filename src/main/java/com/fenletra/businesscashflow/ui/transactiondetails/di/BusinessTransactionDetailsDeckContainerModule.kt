/*
 * Adds the transaction-details container to Hilt's singleton graph as one element of a set of
 * DeckContainer bindings, tagged with the "TransactionDetails" provider id.
 */
package com.fenletra.businesscashflow.ui.transactiondetails.di

import com.fenletra.businesscashflow.ui.transactiondetails.BusinessTransactionDetailsContainer
import com.fenletra.deck.DeckContainer
import com.fenletra.deck.annotations.DeckQualifier
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
public abstract class BusinessTransactionDetailsDeckContainerModule {
    /**
     * No body is needed because Hilt supplies the injected container itself as the set element, so
     * the container type must be injectable.
     */
    @Binds
    @IntoSet
    @DeckQualifier(providerId = "TransactionDetails")
    public abstract fun bindContainer(
        container: BusinessTransactionDetailsContainer
    ): DeckContainer<*, *>
}
