/*
 * Tells Hilt, for the singleton component, which concrete class to supply wherever either
 * repository interface is injected; Dagger generates the wiring from these abstract methods, so
 * they are never called directly.
 */
package com.fenletra.applibrary.data.di

import com.fenletra.applibrary.data.AppLibraryRepository
import com.fenletra.applibrary.data.AppLibraryRepositoryImpl
import com.fenletra.applibrary.data.SecondaryNavRepository
import com.fenletra.applibrary.data.SecondaryNavRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class AppLibraryDataBindingsModule {

    @Binds
    abstract fun bindAppLibraryRepository(impl: AppLibraryRepositoryImpl): AppLibraryRepository

    @Binds
    abstract fun bindSecondaryNavRepository(impl: SecondaryNavRepositoryImpl): SecondaryNavRepository
}
