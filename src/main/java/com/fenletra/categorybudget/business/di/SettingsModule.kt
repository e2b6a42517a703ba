/*
 * Binds the GetCycleSettingsUseCase interface to its repository-backed implementation in Hilt's
 * singleton component, so injecting the interface yields GetCycleSettingsUseCaseImpl.
 */
package com.fenletra.categorybudget.business.di

import com.fenletra.categorybudget.business.GetCycleSettingsUseCase
import com.fenletra.categorybudget.business.GetCycleSettingsUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class SettingsModule {

    @Binds
    abstract fun bindCycleSettingsUseCase(
        useCase: GetCycleSettingsUseCaseImpl
    ): GetCycleSettingsUseCase
}
