/*
 * Hilt module installed in the singleton component. It binds TransactionSelectorModel to
 * TransactionSelectorModelImpl, so anything that injects the interface receives an implementation
 * built through its @Inject constructor.
 */
package com.fenletra.netbank.business.transactionselector.di

import com.fenletra.netbank.business.transactionselector.model.TransactionSelectorModel
import com.fenletra.netbank.business.transactionselector.model.TransactionSelectorModelImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class TransactionSelectorBusinessModule {

	@Binds
	abstract fun providesTransactionSelectorModel(impl: TransactionSelectorModelImpl): TransactionSelectorModel
}
