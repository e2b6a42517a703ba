package com.fenletra.paymentmandates.ui.transactiondetails.di

import com.fenletra.deck.DeckContainer
import com.fenletra.deck.DeckContainerUi
import com.fenletra.deck.annotations.DeckQualifier
import com.fenletra.paymentmandates.ui.transactiondetails.PayToTransactionDetailsContainer
import com.fenletra.paymentmandates.ui.transactiondetails.view.PayToTransactionDetailsContainerUi
import kotlin.reflect.KClass

class PayToTransactionDetailsDeckContainerUiModule {

    /**
     * Pairs the UI with its container class; both providers share the same qualifier.
     */
    @DeckQualifier(providerId = "TransactionDetails")
    fun provideContainer(containerUi: PayToTransactionDetailsContainerUi): Pair<DeckContainerUi<*, *>, KClass<out DeckContainer<*, *>>> =
        containerUi to PayToTransactionDetailsContainer::class
}
