/*
 * Hilt module, installed in the singleton component, that wires this feature's data layer: one
 * content cache and two service interfaces. The cache gets the application coroutine scope and the
 * login-session lifetime, so it is tied to a user session. Both services are built by the same
 * factory against the Dp2 configuration and the retail channel.
 */
package com.fenletra.netbank.intelligentfrictionpayments.data.di

import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.netbank.intelligentfrictionpayments.data.cache.IntelligentFrictionPaymentsContentCache
import com.fenletra.netbank.intelligentfrictionpayments.data.service.IntelligentFrictionPaymentsContentService
import com.fenletra.netbank.intelligentfrictionpayments.data.service.IntelligentFrictionPaymentsService
import com.fenletra.storage.cache.UserLoginSessionLifetime
import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.ServiceConfigDp2

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
public class IntelligentFrictionsPaymentsDataModule {

  /**
   * This method has no scope annotation, so Dagger calls it for each injection and every caller
   * gets a separate cache object with its own fields.
   */
  @Provides
  public fun provideIntelligentFrictionPaymentsContentCache(
    @ApplicationCoroutineScope appScope: CoroutineScope,
    userLoginSessionLifetime: UserLoginSessionLifetime
  ): IntelligentFrictionPaymentsContentCache =
    IntelligentFrictionPaymentsContentCache(appScope, userLoginSessionLifetime)

  /**
   * The class object passed to the factory tells it which interface to implement; this binding is
   * also unscoped.
   */
  @Provides
  public fun provideIntelligentFrictionPaymentsContentService(
    serviceFactory: ServiceFactory,
    environmentConfiguration: ServiceConfigDp2
  ): IntelligentFrictionPaymentsContentService =
    serviceFactory.create(IntelligentFrictionPaymentsContentService::class.java, environmentConfiguration, DeploymentChannel.Dp2.Retail)

  /**
   * Uses the same factory, configuration and channel as the content service and differs only in
   * the interface requested.
   */
  @Provides
  public fun provideIntelligentFrictionPaymentsService(
    serviceFactory: ServiceFactory,
    environmentConfiguration: ServiceConfigDp2
  ): IntelligentFrictionPaymentsService =
    serviceFactory.create(IntelligentFrictionPaymentsService::class.java, environmentConfiguration, DeploymentChannel.Dp2.Retail)

}
