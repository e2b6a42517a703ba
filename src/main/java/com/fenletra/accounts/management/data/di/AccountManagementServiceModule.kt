/*
 * Supplies the account-management network service by handing its interface class to the shared
 * ServiceFactory, together with the Dp2 service configuration and the Dp2 retail deployment
 * channel.
 */
package com.fenletra.accounts.management.data.di

import com.fenletra.accounts.management.data.services.AccountManageService
import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.ServiceConfigDp2
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Suppress("unused")
@Module
@InstallIn(SingletonComponent::class)
internal class AccountManagementServiceModule {

    @Provides
    fun provideAccountManageService(serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): AccountManageService {
        // With no scope annotation, this provider runs again for every injection site that
        // requests the service.
        return serviceFactory.create(
            service = AccountManageService::class.java,
            configuration = environmentConfiguration,
            deploymentChannel = DeploymentChannel.Dp2.Retail
        )
    }
}
