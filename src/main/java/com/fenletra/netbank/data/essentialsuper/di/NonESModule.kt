/*
 * Hilt singleton-component module binding NonESRepository to NonESRepositoryImpl and providing
 * NonESCache.
 */
package com.fenletra.netbank.data.essentialsuper.di

import com.fenletra.netbank.data.essentialsuper.cache.NonESCache
import com.fenletra.netbank.data.essentialsuper.repository.NonESRepository
import com.fenletra.netbank.data.essentialsuper.repository.NonESRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Class responsible to provide Non Essential Super to the repositories.
 */

@Module
@InstallIn(SingletonComponent::class)
abstract class NonESModule {
    /**
     * Requests for NonESRepository are served by NonESRepositoryImpl without a hand-written
     * factory.
     */
    @Binds
    abstract fun bindNonESModuleRepository(
        nonESRepositoryImpl: NonESRepositoryImpl
    ): NonESRepository

    @Module
    companion object {
        /**
         * It is unscoped, so each request builds a new NonESCache with its field null.
         */
        @Provides
        fun provideNonESCache(): NonESCache {
            return NonESCache()
        }
    }
}
