package com.fenletra.accounts.management.business.di

import com.fenletra.accounts.management.business.usecase.SpendControlUseCase
import com.fenletra.accounts.management.business.usecase.SpendControlUseCaseImpl
import dagger.Module
import dagger.Provides

/**
 * Binds the use case interface to its injected implementation so callers depend only on the
 * interface.
 */
@Module
class AccountManageModule {
    @Provides
    fun provideSpendControlUseCase(
        impl: SpendControlUseCaseImpl
    ): SpendControlUseCase = impl
}
