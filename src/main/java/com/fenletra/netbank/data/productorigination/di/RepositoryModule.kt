/*
 * Lets Hilt supply OriginationRepositoryImpl wherever OriginationRepository is injected in the
 * singleton component; @Binds adds no construction code, so the implementation must be injectable
 * on its own.
 */
package com.fenletra.netbank.data.productorigination.di

import com.fenletra.netbank.data.productorigination.repositories.OriginationRepository
import com.fenletra.netbank.data.productorigination.repositories.OriginationRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {

    @Binds
    abstract fun bindsProductOriginationRepository(repository: OriginationRepositoryImpl): OriginationRepository
}
