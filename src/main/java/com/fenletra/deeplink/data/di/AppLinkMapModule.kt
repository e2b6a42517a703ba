/*
 * Hilt providers in the singleton component that build the app-link map stack. A Retrofit service
 * is created through ServiceFactory, and a repository wraps it along with the Application, Gson
 * and a preferences-backed DataStorage. Hilt resolves the service provider first, because the
 * repository provider takes the service as a parameter. Neither provider is scoped, so each
 * injection point gets a new instance.
 */
package com.fenletra.deeplink.data.di

import android.app.Application

import com.fenletra.deeplink.data.applinkmap.AppLinkMapRepository
import com.fenletra.deeplink.data.applinkmap.AppLinkMapRepositoryImpl
import com.fenletra.deeplink.data.service.applinkmap.AppLinkMapService
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.storage.DataStorage
import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.ServiceConfigDp2
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal class AppLinkMapModule {

    /**
     * Provide [AppLinkMapRepository]
     */
    @Provides
    fun provideAppLinkMapRepository(
        application: Application,
        gson: Gson,
        appLinkMapService: AppLinkMapService,
        @AppPreferencesStorage dataStorage: DataStorage
    ): AppLinkMapRepository {
        // The @AppPreferencesStorage qualifier selects which DataStorage binding is injected here.
        return AppLinkMapRepositoryImpl(application, gson, appLinkMapService, dataStorage)
    }

    /**
     * Provide [AppLinkMapService]
     * @param serviceFactory: Factory to decide which service to create based on the environment passed in
     * @param environmentConfiguration: Configuration that defines the service
     */
    @Provides
    fun provideAppLinkMapService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): AppLinkMapService {
        // Pairs the Dp2 configuration with the Dp2.Innovate channel; the service's relative GET
        // path is resolved against the base the factory derives from these.
        return serviceFactory.create(
            service = AppLinkMapService::class.java,
            configuration = environmentConfiguration,
            deploymentChannel = DeploymentChannel.Dp2.Innovate
        )
    }
}
