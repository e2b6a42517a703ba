/*
 * Binds the DynamicEntryPointRepository interface to DynamicEntryPointRepositoryImpl in the
 * application-wide Hilt graph. Consumers inject the interface while Dagger constructs the
 * implementation, which must therefore be injectable itself.
 */
package com.fenletra.moneymanagement.shared.data.dynamicentrypoint.di

import com.fenletra.moneymanagement.shared.data.dynamicentrypoint.repository.DynamicEntryPointRepository
import com.fenletra.moneymanagement.shared.data.dynamicentrypoint.repository.DynamicEntryPointRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class DynamicEntryPointRepoModule {

    @Binds
    abstract fun provideDynamicEntryPointRepo(impl: DynamicEntryPointRepositoryImpl):
            DynamicEntryPointRepository
}
