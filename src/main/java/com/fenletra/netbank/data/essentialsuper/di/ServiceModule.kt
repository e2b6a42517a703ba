/*
 * Hilt singleton-component module that builds the four Essential Super service interfaces through
 * ServiceFactory. Each provider passes the service class, the injected ServiceConfigDp2 and the
 * Dp2 retail deployment channel, so all four share one configuration and channel, and only the
 * requested class differs.
 */
package com.fenletra.netbank.data.essentialsuper.di

import com.fenletra.netbank.data.essentialsuper.service.ESAEMContentService
import com.fenletra.netbank.data.essentialsuper.service.EssentialSuperAEMContentService
import com.fenletra.netbank.data.essentialsuper.service.EssentialSuperSgFormService
import com.fenletra.netbank.data.essentialsuper.service.NonESAEMContentService
import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.ServiceConfigDp2
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Class responsible to provide the Essential Super content and form services.
 */
@Module
@InstallIn(SingletonComponent::class)
class ServiceModule {
    /**
     * Neither this provider nor the others is scoped, so ServiceFactory.create runs on every
     * request.
     */
    @Provides
    fun provideESAEMContentService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): ESAEMContentService {
        // The class token tells ServiceFactory which interface type to return.
        return serviceFactory.create(
            ESAEMContentService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Retail
        )
    }

    @Provides
    fun provideEssentialSuperAEMContentService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): EssentialSuperAEMContentService {
        return serviceFactory.create(
            EssentialSuperAEMContentService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Retail
        )
    }

    @Provides
    fun provideEssentialSuperSgFormService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): EssentialSuperSgFormService {
        // The form service uses the same Retail channel as the content services.
        return serviceFactory.create(
            EssentialSuperSgFormService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Retail
        )
    }

    @Provides
    fun provideNonESAEMContentService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): NonESAEMContentService {
        // The channel is fixed in code, so switching it means changing every provider here.
        return serviceFactory.create(
            NonESAEMContentService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Retail
        )
    }
}
