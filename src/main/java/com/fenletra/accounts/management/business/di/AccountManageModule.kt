/*
 * Hilt module, installed in the singleton component, that binds SpendControlUseCase to
 * SpendControlUseCaseImpl. Dagger builds the implementation through its injected constructor.
 * Neither this provider nor the class is scoped, so each injection gets a new instance.
 */
package com.fenletra.accounts.management.business.di

import com.fenletra.accounts.management.business.usecase.SpendControlUseCase
import com.fenletra.accounts.management.business.usecase.SpendControlUseCaseImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class AccountManageModule {
    @Provides
    fun provideSpendControlUseCase(
        impl: SpendControlUseCaseImpl
    ): SpendControlUseCase = impl
}
