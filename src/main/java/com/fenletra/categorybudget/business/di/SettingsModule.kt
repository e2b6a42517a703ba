package com.fenletra.categorybudget.business.di

import com.fenletra.categorybudget.business.GetCycleSettingsUseCase
import com.fenletra.categorybudget.business.GetCycleSettingsUseCaseImpl

/**
 * Callers depending on GetCycleSettingsUseCase get GetCycleSettingsUseCaseImpl.
 */
abstract class SettingsModule {

    abstract fun bindCycleSettingsUseCase(
        useCase: GetCycleSettingsUseCaseImpl
    ): GetCycleSettingsUseCase
}
