/*
 * Binds the token-remapping service manager interface to its implementation. That implementation
 * chooses between two remapping services on every call, using a migration flag.
 */
package com.fenletra.paymentcredentialmanagement.data.repository.di

import com.fenletra.paymentcredentialmanagement.data.repository.impl.TokenRemappingServiceManagerImpl
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.repository.TokenRemappingServiceManager
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class TokenRemappingDataModule {

    @Binds
    abstract fun bindsTokenRemappingManager(tokenRemappingServiceManagerImpl: TokenRemappingServiceManagerImpl): TokenRemappingServiceManager
}
