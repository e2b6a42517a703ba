/*
 * Binds HamletRepository to HamletRepositoryImpl in the singleton component, so anything injecting
 * the interface gets the service-backed implementation.
 */
package com.fenletra.hamlet.data.di

import com.fenletra.hamlet.data.repository.HamletRepository
import com.fenletra.hamlet.data.repository.HamletRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class HamletRepositoryModule {

    @Binds
    abstract fun bindHamletRepository(impl: HamletRepositoryImpl): HamletRepository
}
