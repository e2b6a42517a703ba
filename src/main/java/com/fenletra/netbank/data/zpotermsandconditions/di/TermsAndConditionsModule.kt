/*
 * Wires the terms-and-conditions pieces into Hilt's singleton component. The service comes from
 * the shared service factory. The cache is built on the application coroutine scope and the user
 * login session lifetime. The repository combines the service, the application version info and
 * that cache. Dagger resolves the three providers through their parameters, so no call order has
 * to be kept by hand.
 */
package com.fenletra.netbank.data.zpotermsandconditions.di

import com.fenletra.business.authentication.utils.ApplicationVersionInfo
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.netbank.data.zpotermsandconditions.cache.TermsAndConditionsCache
import com.fenletra.netbank.data.zpotermsandconditions.repository.TermsAndConditionsRepository
import com.fenletra.netbank.data.zpotermsandconditions.repository.TermsAndConditionsRepositoryImpl
import com.fenletra.netbank.data.zpotermsandconditions.service.TermsAndConditionsService
import com.fenletra.storage.cache.UserLoginSessionLifetime
import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.ServiceConfigHelix
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
class TermsAndConditionsModule {

    /**
     * Passes the application coroutine scope and UserLoginSessionLifetime as the scope and
     * lifetime of the base Cache.
     */
    @Provides
    fun provideTermsAndConditionsCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        userLoginSessionLifetime: UserLoginSessionLifetime
    ): TermsAndConditionsCache = TermsAndConditionsCache(appScope, userLoginSessionLifetime)

    /**
     * Exposes the interface as TermsAndConditionsRepositoryImpl, passing service, version info and
     * cache in that constructor order.
     */
    @Provides
    fun provideTermsAndConditionsRepository(
        termsAndConditionsService: TermsAndConditionsService,
        applicationVersionInfo: ApplicationVersionInfo,
        termsAndConditionsCache: TermsAndConditionsCache,
    ): TermsAndConditionsRepository =
        TermsAndConditionsRepositoryImpl(
            termsAndConditionsService,
            applicationVersionInfo,
            termsAndConditionsCache
        )

    /**
     * Creates the service through ServiceFactory from the Helix configuration, fixed to the Fol
     * deployment channel.
     */
    @Provides
    fun provideTermsAndConditionsService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigHelix
    ): TermsAndConditionsService =
        serviceFactory.create(
            TermsAndConditionsService::class.java,
            environmentConfiguration,
            DeploymentChannel.Fol
        )
}
