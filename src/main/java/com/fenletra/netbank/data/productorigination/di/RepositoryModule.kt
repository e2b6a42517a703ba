package com.fenletra.netbank.data.productorigination.di

import com.fenletra.netbank.data.productorigination.repositories.OriginationRepository
import com.fenletra.netbank.data.productorigination.repositories.OriginationRepositoryImpl
import dagger.Binds
import dagger.Module

/**
 * Dagger binding so consumers depend on the repository interface rather than the implementation.
 */
@Module
abstract class RepositoryModule {

    @Binds
    abstract fun bindsProductOriginationRepository(repository: OriginationRepositoryImpl): OriginationRepository
}
