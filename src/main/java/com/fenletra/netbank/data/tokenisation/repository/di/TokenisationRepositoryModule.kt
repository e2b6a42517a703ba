/*
 * Hilt module in the singleton component that maps three repository interfaces to their
 * implementations. Each implementation is then built through its own @Inject constructor wherever
 * the interface is injected.
 */
package com.fenletra.netbank.data.tokenisation.repository.di

import com.fenletra.digitalwallet.legacytapandpay.dataapi.repository.ProvisioningSettingServiceManager
import com.fenletra.netbank.data.tokenisation.repository.ProvisioningSettingServiceManagerImpl
import com.fenletra.netbank.data.tokenisation.repository.TokenisationRepository
import com.fenletra.netbank.data.tokenisation.repository.TokenisationRepositoryImpl
import com.fenletra.netbank.data.tokenisation.repository.TokenisationServiceManager
import com.fenletra.netbank.data.tokenisation.repository.TokenisationServiceManagerImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class TokenisationRepositoryModule {

    @Binds
    abstract fun bindsTokenisationRepository(impl: TokenisationRepositoryImpl): TokenisationRepository

    @Binds
    abstract fun bindProvisioningServiceManager(impl: ProvisioningSettingServiceManagerImpl): ProvisioningSettingServiceManager

    /**
     * Neither this binding nor TokenisationServiceManagerImpl has a scope, so each injection gets
     * a new instance. That is harmless because the class keeps no state.
     */
    @Binds
    abstract fun bindsTokenisationServiceManager(impl: TokenisationServiceManagerImpl): TokenisationServiceManager
}
