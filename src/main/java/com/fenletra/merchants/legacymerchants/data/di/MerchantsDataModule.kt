/*
 * Hilt module in the singleton component that builds the legacy merchants data layer from
 * services, a cache and repositories. A migration flag, read when the service is provided, picks
 * which merchants service class, configuration and channel are created, while the content service
 * is always built for DP2 retail. The cache takes the app coroutine scope and a lifetime tied to
 * the user login session. The repositories are then built on top of the services, the cache, the
 * statement file manager and a Base64 statement decoder.
 */
package com.fenletra.merchants.legacymerchants.data.di

import com.fenletra.merchants.legacymerchants.data.cache.MerchantsCache
import com.fenletra.merchants.legacymerchants.data.cache.MerchantsCacheImpl
import com.fenletra.merchants.legacymerchants.data.cache.MerchantsCacheLifetime
import com.fenletra.merchants.legacymerchants.data.flag.MerchantDHPMigrationFlag
import com.fenletra.merchants.legacymerchants.data.repository.merchantscontentrepository.MerchantsContentRepository
import com.fenletra.merchants.legacymerchants.data.repository.merchantscontentrepository.MerchantsContentRepositoryImpl
import com.fenletra.merchants.legacymerchants.data.repository.merchantsrepository.MerchantsRepository
import com.fenletra.merchants.legacymerchants.data.repository.merchantsrepository.MerchantsRepositoryImpl
import com.fenletra.merchants.legacymerchants.data.repository.merchantsstartuprepository.MerchantsStartupRepository
import com.fenletra.merchants.legacymerchants.data.repository.merchantsstartuprepository.MerchantsStartupRepositoryImpl
import com.fenletra.merchants.legacymerchants.data.repository.utils.Base64StatementDataDecoder
import com.fenletra.merchants.legacymerchants.data.repository.utils.MerchantsStatementFileManager
import com.fenletra.merchants.legacymerchants.data.repository.utils.StatementDataDecoder
import com.fenletra.merchants.legacymerchants.data.services.merchantscontentservice.MerchantsContentService
import com.fenletra.merchants.legacymerchants.data.services.merchantscontentservice.MerchantsDP2ContentService
import com.fenletra.merchants.legacymerchants.data.services.merchantsservice.MerchantsDHPService
import com.fenletra.merchants.legacymerchants.data.services.merchantsservice.MerchantsDP2Service
import com.fenletra.merchants.legacymerchants.data.services.merchantsservice.MerchantsService
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.storage.cache.UserLoginSessionLifetime
import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.ServiceConfigDhp
import com.fenletra.tools.environments.config.ServiceConfigDp2

import dagger.Module
import dagger.Provides

import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * No provider here carries a scope annotation, so each injection runs the provider again unless
 * scoping is applied elsewhere.
 */
@Module
@InstallIn(SingletonComponent::class)
internal class MerchantsDataModule {

    /**
     * The flag is read once each time this provider runs, so the DHP or DP2 choice is fixed for
     * the service instance it returns.
     */
    @Provides
    fun provideMerchantsService(
        merchantDHPMigrationFlag: MerchantDHPMigrationFlag,
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2,
        dhpEnvironmentConfiguration: ServiceConfigDhp
    ): MerchantsService {
        // A true flag gives the DHP class, the DHP config and DeploymentChannel.None; false gives
        // the DP2 class, the DP2 config and DeploymentChannel.Dp2.Retail. Keeping all three in one
        // Triple stops a class being paired with the other backend's config.
        val (serviceClass, configuration, channel) = if (merchantDHPMigrationFlag.variation()) {
            Triple(
                MerchantsDHPService::class.java,
                dhpEnvironmentConfiguration,
                DeploymentChannel.None
            )
        } else {
            Triple(
                MerchantsDP2Service::class.java,
                environmentConfiguration,
                DeploymentChannel.Dp2.Retail
            )
        }

        // ServiceFactory builds the chosen class from the chosen configuration and channel, and it
        // is returned as MerchantsService.
        return serviceFactory.create(
            serviceClass,
            configuration,
            channel
        )
    }

    /**
     * Ties the cache lifetime to the user login session, running its work on the app scope with
     * Dispatchers.Default.
     */
    @Provides
    fun provideMerchantsCacheLifetime(
        userLoginSessionLifetime: UserLoginSessionLifetime,
        @ApplicationCoroutineScope coroutineScope: CoroutineScope
    ): MerchantsCacheLifetime = MerchantsCacheLifetime(userLoginSessionLifetime, coroutineScope, Dispatchers.Default)

    /**
     * The cache receives both the app scope and the lifetime from provideMerchantsCacheLifetime.
     */
    @Provides
    fun provideMerchantsCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        merchantCacheLifetime: MerchantsCacheLifetime
    ): MerchantsCache = MerchantsCacheImpl(appScope, merchantCacheLifetime)

    /**
     * Depends on provideMerchantsService, so the repository talks to whichever backend the flag
     * selected.
     */
    @Provides
    fun provideMerchantsRepository(
        service: MerchantsService,
        cache: MerchantsCache,
        merchantsStatementFileManager: MerchantsStatementFileManager,
        statementDataDecoder: StatementDataDecoder
    ): MerchantsRepository = MerchantsRepositoryImpl(
        service,
        cache,
        merchantsStatementFileManager,
        statementDataDecoder
    )

    /**
     * The constructor takes the cache first and the service second, the reverse of this provider's
     * parameter order.
     */
    @Provides
    fun providesMerchantsContentRepository(
        merchantsContentService: MerchantsContentService,
        cache: MerchantsCache
    ): MerchantsContentRepository = MerchantsContentRepositoryImpl(cache, merchantsContentService)

    /**
     * Not switched by the migration flag: content always comes from the DP2 content service on the
     * retail channel.
     */
    @Provides
    fun providesMerchantsContentService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): MerchantsContentService = serviceFactory.create(
        MerchantsDP2ContentService::class.java,
        environmentConfiguration,
        DeploymentChannel.Dp2.Retail
    )

    /**
     * Needs only the statement file manager, with no service or cache.
     */
    @Provides
    fun provideMerchantsStartupRepository(
        merchantsStatementFileManager: MerchantsStatementFileManager
    ): MerchantsStartupRepository =
        MerchantsStartupRepositoryImpl(merchantsStatementFileManager)

    /**
     * Supplies the StatementDataDecoder that provideMerchantsRepository consumes.
     */
    @Provides
    fun providesStatementDataDecoder(): StatementDataDecoder = Base64StatementDataDecoder()
}
