/*
 * Supplies the dashboard data layer to the application-wide Hilt graph. It provides a
 * DashboardService built through the shared ServiceFactory and two session-bound caches. The
 * service is unscoped, so each injection point gets a newly created instance. Each cache is a
 * singleton that receives the application coroutine scope and the login session lifetime.
 */
package com.fenletra.dashboard.di

import com.fenletra.dashboard.data.AppProfileDashboardSettingsMemoryCache
import com.fenletra.dashboard.data.HeaderTileCache
import com.fenletra.dashboard.service.DashboardService
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.storage.cache.UserLoginSessionLifetime
import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.ServiceConfigDp2

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
class DashboardDataModule {

    @Provides
    fun providesDashboardService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): DashboardService {
        // The configuration and deployment channel are fixed here, so callers cannot pick a
        // different environment for this service.
        return serviceFactory.create(
            DashboardService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Innovate
        )
    }

    /**
     * Singleton scope keeps one cache instance for the component, so every consumer reads and
     * writes the same in-memory data.
     */
    @Provides
    @Singleton
    fun provideAppProfileDashboardSettingsMemoryCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        userLoginSessionLifetime: UserLoginSessionLifetime
    ): AppProfileDashboardSettingsMemoryCache {
        return AppProfileDashboardSettingsMemoryCache(appScope, userLoginSessionLifetime)
    }

    @Provides
    @Singleton
    fun provideHeaderTileCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        userLoginSessionLifetime: UserLoginSessionLifetime
    ): HeaderTileCache {
        return HeaderTileCache(appScope, userLoginSessionLifetime)
    }
}
