/*
 * Hilt module in the singleton component that wires the takeover feature: ServiceFactory builds
 * the content service for the Retail DP2 channel, a repository wraps that service, and a content
 * manager wraps the repository, while navigation gets its own implementation. None of the methods
 * carries a scope annotation, so Dagger calls them again for each injection request.
 */
package com.fenletra.takeover.ui.di

import com.fenletra.takeover.business.manager.TakeoverContentManager
import com.fenletra.takeover.business.manager.TakeoverContentManagerImpl
import com.fenletra.takeover.data.TakeoverContentRepository
import com.fenletra.takeover.data.TakeoverContentRepositoryImpl
import com.fenletra.takeover.data.TakeoverContentService
import com.fenletra.takeover.ui.navigation.TakeoverNav
import com.fenletra.takeover.ui.navigation.TakeoverNavImpl
import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.ServiceConfigDp2
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
@Suppress("TooManyFunctions")
internal class NotificationFeedTakeOverModule {

    /**
     * Receives the service from providesTakeoverContentService below.
     */
    @Provides
    fun provideTakeoverContentRepository(
        takeoverContentService: TakeoverContentService
    ): TakeoverContentRepository = TakeoverContentRepositoryImpl(takeoverContentService)

    /**
     * Receives the repository from provideTakeoverContentRepository.
     */
    @Provides
    fun providesTakeoverContentManager(
        takeoverContentRepository: TakeoverContentRepository
    ): TakeoverContentManager = TakeoverContentManagerImpl(takeoverContentRepository)

    // region Services

    @Provides
    fun providesTakeoverContentService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): TakeoverContentService = serviceFactory.create(
        service = TakeoverContentService::class.java,
        configuration = environmentConfiguration,
        deploymentChannel = DeploymentChannel.Dp2.Retail
    )

    // endregion

    @Provides
    fun takeoverNav(): TakeoverNav = TakeoverNavImpl()
}
