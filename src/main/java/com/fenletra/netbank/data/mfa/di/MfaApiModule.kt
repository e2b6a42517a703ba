/*
 * Hilt module in the singleton component that wires the MFA content stack. The cache gets the
 * application coroutine scope and the login session lifetime. The Retrofit service comes from the
 * service factory. The repository receives both the service and the cache.
 */
package com.fenletra.netbank.data.mfa.di

import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.netbank.data.mfa.MfaContentService
import com.fenletra.netbank.data.mfa.cache.MfaCache
import com.fenletra.netbank.data.mfa.repository.MfaContentRepository
import com.fenletra.netbank.data.mfa.repository.MfaContentRepositoryImpl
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
class MfaApiModule {

  /**
   * Unscoped, so Dagger builds a new MfaCache for each injection; the login session lifetime
   * drives its invalidation.
   */
  @Provides
  fun provideMfaCache(
    @ApplicationCoroutineScope appScope: CoroutineScope,
    userLoginSessionLifetime: UserLoginSessionLifetime
  ): MfaCache = MfaCache(appScope, userLoginSessionLifetime)

  @Provides
  fun providesContentService(
    serviceFactory: ServiceFactory,
    environmentConfiguration: ServiceConfigDp2
  ): MfaContentService {
    // Built from the DP2 service configuration with the Dp2 Retail deployment channel.
    return serviceFactory.create(
      MfaContentService::class.java,
      environmentConfiguration,
      DeploymentChannel.Dp2.Retail
    )
  }

  /**
   * The repository is constructed with the service first and the cache second.
   */
  @Provides
  fun providesMfaContentRepository(contentService: MfaContentService, cache: MfaCache): MfaContentRepository {
    return MfaContentRepositoryImpl(contentService, cache)
  }
}
