/*
 * Binds the repository interface to its implementation in the singleton component, so requesting
 * TransactionCategoriesRepository yields TransactionCategoriesRepositoryImpl.
 */
package com.fenletra.moneymanagement.transactioncategories.data.di

import com.fenletra.moneymanagement.transactioncategories.data.TransactionCategoriesRepository
import com.fenletra.moneymanagement.transactioncategories.data.TransactionCategoriesRepositoryImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class TransactionCategoryRepoModule {

    /**
     * Binds generates no provider code, so the implementation must itself be available in the
     * graph.
     */
    @Binds
    abstract fun provideTransactionCategoryRepo(
        impl: TransactionCategoriesRepositoryImpl
    ): TransactionCategoriesRepository

}
