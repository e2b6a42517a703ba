/*
 * Supplies singleton-component bindings for the points boost data layer. The service is built by
 * the service factory against the Dp2 retail channel. The repository wraps that service together
 * with the celebration content cache.
 */
package com.fenletra.creditcardawards.pointsboost.data.di

import com.fenletra.creditcardawards.pointsboost.data.cache.AwardsPointsBoosterCelebrationContentCache
import com.fenletra.creditcardawards.pointsboost.data.repository.PointsBoostRepository
import com.fenletra.creditcardawards.pointsboost.data.repository.PointsBoostRepositoryImpl
import com.fenletra.creditcardawards.pointsboost.data.service.PointsBoostService
import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.ServiceConfigDp2
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal class PointsBoostDataModule {

    @Provides
    fun providePointsBoostService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): PointsBoostService {
        // The factory builds the interface's implementation from the Dp2 configuration and the
        // retail deployment channel. These provides methods carry no scope annotation, so each
        // injection can get a new instance.
        return serviceFactory.create(
            PointsBoostService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Retail
        )
    }

    @Provides
    fun providePointsBoostRepository(
        pointsBoostService: PointsBoostService,
        awardsPointsBoosterCelebrationContentCache: AwardsPointsBoosterCelebrationContentCache
    ): PointsBoostRepository {
        // The repository takes the cache from the dependency graph instead of creating one here.
        return PointsBoostRepositoryImpl(pointsBoostService, awardsPointsBoosterCelebrationContentCache)
    }
}
