/*
 * Supplies the two address-book Retrofit services to Hilt's ViewModel component. ServiceFactory
 * builds each one from its own environment configuration and deployment channel.
 */
package com.fenletra.addressbook.data.service

import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.ServiceConfigDhp
import com.fenletra.tools.environments.config.ServiceConfigDp2
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped

@Module
@InstallIn(ViewModelComponent::class)
class AddressBookServiceModule {

    /**
     * Unscoped, so Dagger asks ServiceFactory for a new instance on every injection, using the DHP
     * config and DeploymentChannel.None.
     */
    @Provides
    fun providesAddressBookDhpService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDhp,
    ): AddressBookDhpService = serviceFactory.create(
        AddressBookDhpService::class.java,
        environmentConfiguration,
        DeploymentChannel.None,
    )

    /**
     * ViewModelScoped, so one instance is shared by all injections within a single ViewModel. It
     * is built against the Dp2 config on the Dp2 Retail channel.
     */
    @Provides
    @ViewModelScoped
    fun providesAddressBookContentService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2,
    ): AddressBookContentService = serviceFactory.create(
        service = AddressBookContentService::class.java,
        configuration = environmentConfiguration,
        deploymentChannel = DeploymentChannel.Dp2.Retail,
    )
}
