/*
 * Tells Hilt to hand out RegisterTripRepositoryImpl wherever RegisterTripRepository is injected.
 * It is installed in the singleton component, so the binding is visible app-wide, and Hilt must be
 * able to construct the implementation itself.
 */
package com.fenletra.registertrip.data.repository.di

import com.fenletra.registertrip.data.repository.RegisterTripRepository
import com.fenletra.registertrip.data.repository.RegisterTripRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class RegisterTripRepositoryModule {

    @Binds
    abstract fun bindsRegisterTripRepository(
        registerTripRepository: RegisterTripRepositoryImpl
    ): RegisterTripRepository
}
