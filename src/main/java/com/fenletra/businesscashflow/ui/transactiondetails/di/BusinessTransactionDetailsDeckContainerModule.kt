package com.fenletra.businesscashflow.ui.transactiondetails.di

import com.fenletra.businesscashflow.ui.transactiondetails.BusinessTransactionDetailsContainer
import com.fenletra.deck.DeckContainer
import com.fenletra.deck.annotations.DeckQualifier

/**
 * Binds the container as a DeckContainer so the deck can find it under the same
 * "TransactionDetails" provider ID that the UI module uses.
 */
public abstract class BusinessTransactionDetailsDeckContainerModule {
    @DeckQualifier(providerId = "TransactionDetails")
    public abstract fun bindContainer(
        container: BusinessTransactionDetailsContainer
    ): DeckContainer<*, *>
}
