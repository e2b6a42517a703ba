/*
 * Wires the home-buying feature's network services and repositories for the singleton component.
 * Each service is built by ServiceFactory from an interface class, an environment config and a
 * deployment channel. Repositories are then built from those services and, for two of them, from
 * the singleton caches bound in HomeBuyingCacheModule. These providers are unscoped, so each
 * injection creates a new object, while cached state stays shared through the singleton caches.
 */
package com.fenletra.homebuyingcompanion.data.di

import com.fenletra.homebuyingcompanion.data.cache.HomeBuyingCompanionCache
import com.fenletra.homebuyingcompanion.data.cache.HomeBuyingHubCache
import com.fenletra.homebuyingcompanion.data.cache.StrategicAppStatusTrackerCache
import com.fenletra.homebuyingcompanion.data.repository.HomeBuyingCompanionRepository
import com.fenletra.homebuyingcompanion.data.repository.HomeBuyingCompanionRepositoryImpl
import com.fenletra.homebuyingcompanion.data.repository.calendaringappointment.CalendaringAppointmentRepository
import com.fenletra.homebuyingcompanion.data.repository.calendaringappointment.CalendaringAppointmentRepositoryImpl
import com.fenletra.homebuyingcompanion.data.repository.homesaver.HomeSaverRepository
import com.fenletra.homebuyingcompanion.data.repository.homesaver.HomeSaverRepositoryImpl
import com.fenletra.homebuyingcompanion.data.repository.insights.PropertyInsightsRepository
import com.fenletra.homebuyingcompanion.data.repository.insights.PropertyInsightsRepositoryImpl
import com.fenletra.homebuyingcompanion.data.repository.strategicappstatustracker.StrategicAppStatusTrackerRepository
import com.fenletra.homebuyingcompanion.data.repository.strategicappstatustracker.StrategicAppStatusTrackerRepositoryImpl
import com.fenletra.homebuyingcompanion.data.service.BuyAHomeService
import com.fenletra.homebuyingcompanion.data.service.HomeBuyingCompanionService
import com.fenletra.homebuyingcompanion.data.service.calendaringappointment.CalendaringAppointmentService
import com.fenletra.homebuyingcompanion.data.service.homesaver.HomeSaverService
import com.fenletra.homebuyingcompanion.data.service.insights.PropertyInsightsService
import com.fenletra.homebuyingcompanion.data.service.strategicappstatustracker.StrategicAppStatusTrackerService
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.storage.DataStorageV2
import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.ServiceConfigDhp
import com.fenletra.tools.environments.config.ServiceConfigDp2
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class HomeBuyingModule {

    /**
     * Unlike the other services, this one uses the ServiceConfigDhp configuration and
     * DeploymentChannel.None rather than the Dp2 retail channel.
     */
    @Provides
    fun provideBuyAHomeService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDhp,
    ): BuyAHomeService {
        return serviceFactory.create(
            BuyAHomeService::class.java,
            environmentConfiguration,
            DeploymentChannel.None,
        )
    }

    /**
     * Combines two services with the companion and hub caches plus app preferences storage, so
     * this repository can serve both network and stored data.
     */
    @Provides
    fun provideHomeBuyingCompanionRepository(
        homeBuyingCompanionService: HomeBuyingCompanionService,
        buyAHomeService: BuyAHomeService,
        sessionCache: HomeBuyingCompanionCache,
        homeBuyingHubCache: HomeBuyingHubCache,
        @AppPreferencesStorage storage: DataStorageV2
    ): HomeBuyingCompanionRepository {
        // Arguments are positional, so their order must match the implementation's constructor.
        return HomeBuyingCompanionRepositoryImpl(
            homeBuyingCompanionService,
            buyAHomeService,
            sessionCache,
            homeBuyingHubCache,
            storage
        )
    }

    /**
     * Builds the appointment repository on the service alone, with no cache, so every read goes
     * through the service.
     */
    @Provides
    fun provideCalendaringAppointmentRepository(
        calendaringAppointmentService: CalendaringAppointmentService,
    ): CalendaringAppointmentRepository {
        return CalendaringAppointmentRepositoryImpl(calendaringAppointmentService)
    }

    /**
     * Uses the Dp2 configuration with the retail channel, as do the other Dp2 services below.
     */
    @Provides
    fun provideCalendaringAppointmentService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2,
    ): CalendaringAppointmentService {
        return serviceFactory.create(
            CalendaringAppointmentService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Retail
        )
    }

    /**
     * Injected into the companion repository above alongside BuyAHomeService.
     */
    @Provides
    fun provideHomeBuyingCompanionService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2,
    ): HomeBuyingCompanionService {
        return serviceFactory.create(
            HomeBuyingCompanionService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Retail
        )
    }

    /**
     * Cache-free like the appointment repository, so the service is its only data source.
     */
    @Provides
    fun provideHomeSaverRepository(
        homeSaverService: HomeSaverService,
    ): HomeSaverRepository {
        return HomeSaverRepositoryImpl(homeSaverService)
    }

    /**
     * Built the same way as the other Dp2 retail services; only the interface class differs.
     */
    @Provides
    fun provideHomeSaverService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2,
    ): HomeSaverService {
        return serviceFactory.create(
            HomeSaverService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Retail
        )
    }

    /**
     * No cache is passed here either, so results are not shared between repository instances.
     */
    @Provides
    fun providePropertyInsightsRepository(
        propertyInsightsService: PropertyInsightsService,
    ): PropertyInsightsRepository {
        return PropertyInsightsRepositoryImpl(propertyInsightsService)
    }

    /**
     * Same Dp2 retail configuration as the other Dp2 services.
     */
    @Provides
    fun providePropertyInsightsService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2,
    ): PropertyInsightsService {
        return serviceFactory.create(
            PropertyInsightsService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Retail
        )
    }

    /**
     * Receives both its own singleton cache and the shared hub cache, so data it stores can be
     * seen alongside hub data used by the companion repository.
     */
    @Provides
    fun provideStrategicAppStatusTrackerRepository(
        strategicAppStatusTrackerService: StrategicAppStatusTrackerService,
        cache: StrategicAppStatusTrackerCache,
        homeBuyingHubCache: HomeBuyingHubCache
    ): StrategicAppStatusTrackerRepository {
        // Positional arguments must keep the service, tracker cache, hub cache order of the
        // constructor.
        return StrategicAppStatusTrackerRepositoryImpl(
            strategicAppStatusTrackerService,
            cache,
            homeBuyingHubCache
        )
    }

    /**
     * Supplies the service for the status tracker repository above.
     */
    @Provides
    fun provideStrategicAppStatusTrackerService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2,
    ): StrategicAppStatusTrackerService {
        return serviceFactory.create(
            StrategicAppStatusTrackerService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Retail
        )
    }
}
