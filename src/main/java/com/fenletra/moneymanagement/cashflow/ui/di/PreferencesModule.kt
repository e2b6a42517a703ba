/*
 * Binds the user preferences use case interface to its injectable implementation in the singleton
 * component, so consumers request only the interface.
 */
package com.fenletra.moneymanagement.cashflow.ui.di

import com.fenletra.moneymanagement.cashflow.business.userpreferences.UserPreferencesUseCase
import com.fenletra.moneymanagement.cashflow.business.userpreferences.UserPreferencesUseCaseImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal class PreferencesModule {

    /**
     * Unscoped, so each request gets whatever instance Dagger builds for the implementation.
     */
    @Provides
    fun providePreferencesUseCase(
        useCase: UserPreferencesUseCaseImpl
    ): UserPreferencesUseCase {
        return useCase
    }
}
