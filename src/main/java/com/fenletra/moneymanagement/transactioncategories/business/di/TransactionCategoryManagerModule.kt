package com.fenletra.moneymanagement.transactioncategories.business.di

import com.fenletra.moneymanagement.transactioncategories.business.TransactionCategoriesManagerImpl
import com.fenletra.moneymanagement.transactioncategories.business.api.TransactionCategoriesManager
import dagger.Binds
import dagger.Module

@Module
abstract class TransactionCategoryManagerModule {

    /**
     * Lets consumers inject the interface while Dagger supplies the implementation.
     */
    @Binds
    abstract fun bindTransactionCategoryManager(
        managerImpl: TransactionCategoriesManagerImpl,
    ): TransactionCategoriesManager
}
