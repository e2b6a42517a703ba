/*
 * Wires the account detail features stack for Hilt. The service comes from the shared service
 * factory, and the repository combines that service with the cache. The cache listens to a
 * lifetime whose event stream merges its own notifications with account balance changes. The
 * lifetime runs on the application coroutine scope with the IO dispatcher, so notification emits
 * happen off the caller's thread.
 */
package com.fenletra.linesofcredit.data.di

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime
import com.fenletra.linesofcredit.data.api.AccountDetailFeaturesRepository
import com.fenletra.linesofcredit.data.cache.accountdetails.AccountDetailFeaturesCache
import com.fenletra.linesofcredit.data.cache.accountdetails.AccountDetailFeaturesCacheLifetime
import com.fenletra.linesofcredit.data.repository.AccountDetailFeaturesRepositoryImpl
import com.fenletra.linesofcredit.data.service.AccountDetailFeaturesService
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.ServiceConfigDp2
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import javax.inject.Singleton

/**
 * Installed in the singleton component, so these bindings are available app-wide, though only the
 * cache provider carries a scope.
 */
@Module
@InstallIn(SingletonComponent::class)
class AccountDetailsFeaturesModule {

    /**
     * Singleton scope, so every injection receives the same cache and its map.
     * Entries are shared only between holders of the same instance.
     */
    @Provides
    @Singleton
    fun provideAccountDetailFeaturesCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        accountDetailFeaturesCacheLifetime: AccountDetailFeaturesCacheLifetime
    ): AccountDetailFeaturesCache =
        AccountDetailFeaturesCache(
            coroutineScope = appScope,
            cacheLifetime = accountDetailFeaturesCacheLifetime
        )

    /**
     * Unscoped, so each request builds a fresh lifetime with its own event flow. Events notified
     * on an instance reach the singleton cache only if it is the instance the cache was built
     * with.
     */
    @Provides
    fun provideAccountDetailFeaturesCacheLifetime(
        lifetime: AccountsBalanceChangeLifetime,
        @ApplicationCoroutineScope coroutineScope: CoroutineScope
    ): AccountDetailFeaturesCacheLifetime =
        AccountDetailFeaturesCacheLifetime(
            accountsBalanceChangeLifetime = lifetime,
            scope = coroutineScope,
            dispatcher = Dispatchers.IO
        )

    /**
     * Unscoped, so each injection gets a new repository, while all of them share the one singleton
     * cache.
     */
    @Provides
    fun provideAccountDetailFeaturesRepository(
        accountDetailFeaturesCache: AccountDetailFeaturesCache,
        accountDetailFeaturesService: AccountDetailFeaturesService
    ): AccountDetailFeaturesRepository {
        return AccountDetailFeaturesRepositoryImpl(
            accountDetailFeatureService = accountDetailFeaturesService,
            accountDetailFeatureCache = accountDetailFeaturesCache
        )
    }

    /**
     * Built for the Dp2 retail deployment channel with the Dp2 service configuration.
     */
    @Provides
    fun provideAccountDetailFeaturesService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): AccountDetailFeaturesService =
        serviceFactory.create(
            service = AccountDetailFeaturesService::class.java,
            configuration = environmentConfiguration,
            deploymentChannel = DeploymentChannel.Dp2.Retail
        )
}
