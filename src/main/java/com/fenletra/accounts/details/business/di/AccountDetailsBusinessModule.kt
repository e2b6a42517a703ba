/*
 * Registers the business-layer implementations with Hilt's singleton component. Injecting
 * TransactionsModel or AccountDetailsSharedUseCase then supplies the matching Impl class, because
 * @Binds maps an interface to an injectable implementation without a provider body.
 */
package com.fenletra.accounts.details.business.di

import com.fenletra.accounts.details.business.AccountDetailsSharedUseCaseImpl
import com.fenletra.accounts.details.business.TransactionsModelImpl
import com.fenletra.accounts.details.business.api.AccountDetailsSharedUseCase
import com.fenletra.accounts.details.business.api.TransactionsModel
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class AccountDetailsBusinessModule {

    @Binds
    abstract fun bindTransactionModel(impl: TransactionsModelImpl): TransactionsModel

    @Binds
    abstract fun bindAccountDetailsSharedUseCase(useCaseImpl: AccountDetailsSharedUseCaseImpl):
        AccountDetailsSharedUseCase

}
