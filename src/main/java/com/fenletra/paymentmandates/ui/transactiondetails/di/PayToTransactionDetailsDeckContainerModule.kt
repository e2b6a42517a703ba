package com.fenletra.paymentmandates.ui.transactiondetails.di

import com.fenletra.deck.DeckContainer
import com.fenletra.deck.annotations.DeckQualifier
import com.fenletra.paymentmandates.ui.transactiondetails.PayToTransactionDetailsContainer

abstract class PayToTransactionDetailsDeckContainerModule {

    /**
     * The qualifier must match the one on the UI module so Deck pairs this container with its UI.
     */
    @DeckQualifier(providerId = "TransactionDetails")
    abstract fun bindContainer(container: PayToTransactionDetailsContainer): DeckContainer<*, *>
}
