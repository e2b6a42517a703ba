/*
 * Dagger module that pairs the transaction details tile with the container class, under the
 * TransactionDetails deck qualifier.
 */
package com.fenletra.buynowpaylater.purchasetab.ui.transactiondetails.di

import com.fenletra.buynowpaylater.purchasetab.ui.transactiondetails.view.BuyNowPayLaterTransactionDetailsTile
import com.fenletra.buynowpaylater.purchasetab.ui.transactiondetails.viewmodel.BuyNowPayLaterTransactionDetailsContainer
import com.fenletra.deck.DeckContainer
import com.fenletra.deck.DeckContainerUi
import com.fenletra.deck.annotations.DeckQualifier
import dagger.Module
import dagger.Provides
import kotlin.reflect.KClass

@Module
internal class PurchaseDetailsDeckContainerUiModule {

    /**
     * The pair holds the injected tile instance but only the container's class, not an instance.
     * The qualifier string is the same one PurchaseDetailsModule uses for its set binding.
     */
    @Provides
    @DeckQualifier(providerId = "TransactionDetails")
    fun provideContainer(
        containerUi: BuyNowPayLaterTransactionDetailsTile
    ): Pair<DeckContainerUi<*, *>, KClass<out DeckContainer<*, *>>> = containerUi to BuyNowPayLaterTransactionDetailsContainer::class
}
