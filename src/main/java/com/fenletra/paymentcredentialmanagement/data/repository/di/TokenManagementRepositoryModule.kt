/*
 * Binds each token-management interface to its implementation in the singleton component, so the
 * content repository, the token repository and the service manager can be injected by interface.
 * The token repository implementation takes the service manager through its interface. Changing
 * the service manager binding here therefore changes what the repository delegates to.
 */
package com.fenletra.paymentcredentialmanagement.data.repository.di

import com.fenletra.paymentcredentialmanagement.data.repository.TokenManagementContentRepository
import com.fenletra.paymentcredentialmanagement.data.repository.TokenManagementRepository
import com.fenletra.paymentcredentialmanagement.data.repository.impl.TokenManagementContentRepositoryImpl
import com.fenletra.paymentcredentialmanagement.data.repository.impl.TokenManagementRepositoryImpl
import com.fenletra.paymentcredentialmanagement.data.repository.impl.TokenManagementServiceManagerImpl
import com.fenletra.paymentcredentialmanagement.dataapi.repository.TokenManagementServiceManager
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class TokenManagementRepositoryModule {

    @Binds
    abstract fun bindsTokenManagementRepository(tokenManagementRepositoryImpl: TokenManagementRepositoryImpl): TokenManagementRepository

    @Binds
    abstract fun bindsTokenManagementContentRepository(tokenManagementContentRepositoryImpl: TokenManagementContentRepositoryImpl): TokenManagementContentRepository

    /**
     * The service manager interface comes from the dataapi package, while its implementation lives
     * in this module's impl package.
     */
    @Binds
    abstract fun bindsTokenManagementServiceManager(tokenManagementServiceManager: TokenManagementServiceManagerImpl): TokenManagementServiceManager

}
