/*
 * A Hilt module installed in the singleton component. It binds TransactionCategoriesManager to
 * TransactionCategoriesManagerImpl, so injecting the interface supplies the implementation.
 */
package com.fenletra.moneymanagement.transactioncategories.business.di

import com.fenletra.moneymanagement.transactioncategories.business.TransactionCategoriesManagerImpl
import com.fenletra.moneymanagement.transactioncategories.business.api.TransactionCategoriesManager
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class TransactionCategoryManagerModule {

    @Binds
    abstract fun bindTransactionCategoryManager(
        managerImpl: TransactionCategoriesManagerImpl,
    ): TransactionCategoriesManager
}
