/*
 * Hilt singleton-component module binding ESRepository to ESRepositoryImpl and providing ESCache.
 */
package com.fenletra.netbank.data.essentialsuper.di

import com.fenletra.netbank.data.essentialsuper.cache.ESCache
import com.fenletra.netbank.data.essentialsuper.repository.ESRepository
import com.fenletra.netbank.data.essentialsuper.repository.ESRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Class responsible to provide Essential Super to the repositories.
 */

@Module
@InstallIn(SingletonComponent::class)
abstract class ESModule {
    @Binds
    abstract fun bindESModuleRepository(
        repositoryImpl: ESRepositoryImpl
    ): ESRepository

    @Module
    companion object {
        /**
         * There is no scope annotation, so each request creates a new ESCache.
         */
        @Provides
        fun provideESCache(): ESCache {
            return ESCache()
        }
    }
}
