package com.fenletra.buynowpaylater.purchasetab.ui.transactiondetails.di

import com.fenletra.buynowpaylater.purchasetab.ui.transactiondetails.viewmodel.BuyNowPayLaterTransactionDetailsContainer
import com.fenletra.deck.DeckContainer
import com.fenletra.deck.annotations.DeckQualifier

internal abstract class PurchaseDetailsModule {

    /**
     * Shares the "TransactionDetails" id with the UI module; changing one without the other breaks
     * the pairing.
     */
    @DeckQualifier(providerId = "TransactionDetails")
    abstract fun bindContainer(container: BuyNowPayLaterTransactionDetailsContainer): DeckContainer<*, *>
}
