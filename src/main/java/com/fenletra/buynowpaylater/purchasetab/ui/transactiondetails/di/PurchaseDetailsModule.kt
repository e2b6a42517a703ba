/*
 * Hilt module installed in the singleton component that adds the transaction details container to
 * the set of DeckContainer bindings under the TransactionDetails qualifier.
 */
package com.fenletra.buynowpaylater.purchasetab.ui.transactiondetails.di

import com.fenletra.buynowpaylater.purchasetab.ui.transactiondetails.viewmodel.BuyNowPayLaterTransactionDetailsContainer
import com.fenletra.deck.DeckContainer
import com.fenletra.deck.annotations.DeckQualifier
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
internal abstract class PurchaseDetailsModule {

    @Binds
    @IntoSet
    @DeckQualifier(providerId = "TransactionDetails")
    abstract fun bindContainer(container: BuyNowPayLaterTransactionDetailsContainer): DeckContainer<*, *>
}
