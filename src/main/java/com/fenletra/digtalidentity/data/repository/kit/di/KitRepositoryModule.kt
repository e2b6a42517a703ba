/*
 * Binds KitRepository to KitRepositoryImpl in the singleton component, so injecting the interface
 * yields the implementation built through its @Inject constructor.
 */
package com.fenletra.digtalidentity.data.repository.kit.di

import com.fenletra.digtalidentity.data.repository.kit.KitRepository
import com.fenletra.digtalidentity.data.repository.kit.KitRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class KitRepositoryModule {

    @Binds
    abstract fun bindKitRepository(repository: KitRepositoryImpl): KitRepository
}
