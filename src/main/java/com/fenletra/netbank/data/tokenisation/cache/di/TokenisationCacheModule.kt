/*
 * Supplies TokenisationCache to the Hilt singleton graph, built on the application coroutine scope
 * with a login-session lifetime.
 */
package com.fenletra.netbank.data.tokenisation.cache.di

import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.netbank.data.tokenisation.cache.TokenisationCache
import com.fenletra.storage.cache.UserLoginSessionLifetime
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import kotlinx.coroutines.CoroutineScope

/**
 * Dagger definition for [TokenisationCache].
 */
@Module
@InstallIn(SingletonComponent::class)
class TokenisationCacheModule {

    /**
     * The provider has no scope annotation, so Dagger runs it for each injection and each consumer
     * gets its own cache and stored values.
     */
    @Provides
    fun provideTokenisationCache(
        @ApplicationCoroutineScope coroutineScope: CoroutineScope,
        lifetime: UserLoginSessionLifetime,
    ): TokenisationCache = TokenisationCache(coroutineScope, lifetime)
}
