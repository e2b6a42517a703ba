/*
 * Lets Hilt supply a TokenRemappingRepository from the singleton component by wrapping whatever
 * TokenRemappingServiceManager the graph binds in a TokenRemappingRepositoryImpl.
 */
package com.fenletra.paymentcredentialmanagement.dataapi.di

import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.repository.TokenRemappingRepository
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.repository.TokenRemappingServiceManager
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.repository.impl.TokenRemappingRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class TokenRemappingServiceManagerModule {

    /**
     * The provider has no scope annotation, so each injection of the repository builds a new
     * TokenRemappingRepositoryImpl around the injected manager.
     */
    @Provides
    fun provideTokenRemappingServiceManager(
        tokenRemappingServiceManager: TokenRemappingServiceManager
    ): TokenRemappingRepository = TokenRemappingRepositoryImpl(tokenRemappingServiceManager)
}
