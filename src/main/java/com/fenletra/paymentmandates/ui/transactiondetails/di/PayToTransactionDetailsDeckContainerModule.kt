/*
 * Adds PayToTransactionDetailsContainer to the Hilt set of DeckContainer bindings qualified with
 * the "TransactionDetails" provider id, so code that collects that set receives this container.
 */
package com.fenletra.paymentmandates.ui.transactiondetails.di

import com.fenletra.deck.DeckContainer
import com.fenletra.deck.annotations.DeckQualifier
import com.fenletra.paymentmandates.ui.transactiondetails.PayToTransactionDetailsContainer
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
abstract class PayToTransactionDetailsDeckContainerModule {

    @Binds
    @IntoSet
    @DeckQualifier(providerId = "TransactionDetails")
    abstract fun bindContainer(container: PayToTransactionDetailsContainer): DeckContainer<*, *>
}
