/*
 * Installed in the application-wide SingletonComponent, this Hilt module builds
 * FcmNotificationService through ServiceFactory, using the injected ServiceConfigHelix and the Fol
 * deployment channel.
 */
package com.fenletra.pushnotifications.data.di

import com.fenletra.pushnotifications.data.FcmNotificationService
import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.ServiceConfigHelix
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
public class PushNotificationsDataModule {


    /**
     * The binding has no scope annotation, so Hilt runs this provider, and ServiceFactory.create,
     * for every injection.
     */
    @Provides
    public fun provideFcmNotificationService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigHelix
    ): FcmNotificationService =
        serviceFactory.create(
            FcmNotificationService::class.java,
            environmentConfiguration,
            DeploymentChannel.Fol
        )

}
