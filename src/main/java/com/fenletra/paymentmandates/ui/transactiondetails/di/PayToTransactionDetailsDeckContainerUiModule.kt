/*
 * Adds a pair to a Hilt set under the "TransactionDetails" id. The pair holds the PayTo tile UI
 * and the class of the container it belongs to, which is bound into the container set under the
 * same id.
 */
package com.fenletra.paymentmandates.ui.transactiondetails.di

import com.fenletra.deck.DeckContainer
import com.fenletra.deck.DeckContainerUi
import com.fenletra.deck.annotations.DeckQualifier
import com.fenletra.paymentmandates.ui.transactiondetails.PayToTransactionDetailsContainer
import com.fenletra.paymentmandates.ui.transactiondetails.view.PayToTransactionDetailsContainerUi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import kotlin.reflect.KClass

@Module
@InstallIn(SingletonComponent::class)
class PayToTransactionDetailsDeckContainerUiModule {

    @Provides
    @IntoSet
    @DeckQualifier(providerId = "TransactionDetails")
    fun provideContainer(containerUi: PayToTransactionDetailsContainerUi): Pair<DeckContainerUi<*, *>, KClass<out DeckContainer<*, *>>> =
        containerUi to PayToTransactionDetailsContainer::class
}
