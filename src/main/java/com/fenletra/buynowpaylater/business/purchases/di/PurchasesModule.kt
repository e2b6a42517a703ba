/*
 * Registers Hilt bindings in the singleton component that assemble the purchases model from a
 * repository, a mapper, a sorter and a transaction categories manager. Dagger resolves the mapper
 * and the sorter from this module, while the repository and the categories manager must be bound
 * somewhere else in the graph.
 */
package com.fenletra.buynowpaylater.business.purchases.di

import com.fenletra.buynowpaylater.business.purchases.PurchaseItemsSorter
import com.fenletra.buynowpaylater.business.purchases.PurchasesDateFormatters
import com.fenletra.buynowpaylater.business.purchases.PurchasesMapper
import com.fenletra.buynowpaylater.business.purchases.PurchasesMapperImpl
import com.fenletra.buynowpaylater.business.purchases.PurchasesModel
import com.fenletra.buynowpaylater.business.purchases.PurchasesModelImpl
import com.fenletra.buynowpaylater.purchasetab.data.api.repository.PurchaseRepository
import com.fenletra.formatters.CurrencyFormatter
import com.fenletra.moneymanagement.transactioncategories.business.api.TransactionCategoriesManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class PurchasesModule {


    /**
     * These provider methods have no scope annotation, so each request builds a new mapper with a
     * fresh default currency formatter; only the date formatters object is shared.
     */
    @Provides
    fun providePurchasesMapper(): PurchasesMapper = PurchasesMapperImpl(
            currencyFormatter = CurrencyFormatter.builder().build(),
            dateFormatters = PurchasesDateFormatters,
    )

    /**
     * This binding is unscoped, so each consumer gets its own sorter.
     */
    @Provides
    fun providesPurchaseSorter(): PurchaseItemsSorter = PurchaseItemsSorter()


    @Provides
    fun providesPurchasesModel(
            purchaseRepository: PurchaseRepository,
            purchasesMapper: PurchasesMapper,
            purchasesSorter: PurchaseItemsSorter,
            transactionCategoriesManager: TransactionCategoriesManager
    ): PurchasesModel {
        // The injected collaborators are passed by name, and a new model is created for every
        // injection.
        return PurchasesModelImpl(
                purchaseRepository = purchaseRepository,
                purchasesMapper = purchasesMapper,
                purchasesSorter = purchasesSorter,
                transactionCategoriesManager = transactionCategoriesManager
        )
    }
}
