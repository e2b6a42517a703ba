package com.fenletra.moneymanagement.shared.data.dynamicentrypoint.di

import com.fenletra.moneymanagement.shared.data.dynamicentrypoint.repository.DynamicEntryPointRepository
import com.fenletra.moneymanagement.shared.data.dynamicentrypoint.repository.DynamicEntryPointRepositoryImpl

abstract class DynamicEntryPointRepoModule {

    /**
     * Binds the repository interface to its implementation, so callers depending on
     * DynamicEntryPointRepository receive a DynamicEntryPointRepositoryImpl.
     */
    abstract fun provideDynamicEntryPointRepo(impl: DynamicEntryPointRepositoryImpl):
            DynamicEntryPointRepository
}
