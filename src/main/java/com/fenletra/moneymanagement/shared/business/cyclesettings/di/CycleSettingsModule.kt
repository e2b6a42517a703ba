/*
 * A Hilt module installed in the singleton component that binds the implementations to their
 * interfaces. Code injecting CycleSettingsUseCase therefore receives CycleSettingsUseCaseImpl,
 * built with the bound repository and the qualified invalidators.
 */
package com.fenletra.moneymanagement.shared.business.cyclesettings.di

import com.fenletra.moneymanagement.shared.business.api.cyclesettings.CycleSettingsUseCase
import com.fenletra.moneymanagement.shared.business.cyclesettings.CycleSettingsUseCaseImpl
import com.fenletra.moneymanagement.shared.data.cyclesettings.CycleSettingsRepository
import com.fenletra.moneymanagement.shared.data.cyclesettings.CycleSettingsRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class CycleSettingsModule {

    @Binds
    abstract fun bindCycleSettingsRepository(repository: CycleSettingsRepositoryImpl): CycleSettingsRepository

    @Binds
    abstract fun bindCycleDetailsUseCase(useCase: CycleSettingsUseCaseImpl): CycleSettingsUseCase
}
