/*
 * Hilt module installed in the singleton component that builds the content service through the
 * shared service factory for the repository.
 */
package com.fenletra.productcatalogue.data.di

import com.fenletra.productcatalogue.data.service.ManagedContentService
import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.ServiceConfigDp2
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides

@Module
@InstallIn(SingletonComponent::class)
@Suppress("TooManyFunctions")
class ProductCatalogueDataModule {

    /**
     * Builds the service from the Dp2 service configuration on the Retail deployment channel. With
     * no scope annotation, Dagger calls this each time the service is injected.
     */
    @Provides
    fun provideManagedContentService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2,
    ): ManagedContentService = serviceFactory.create(
        ManagedContentService::class.java,
        environmentConfiguration,
        DeploymentChannel.Dp2.Retail
    )

}
