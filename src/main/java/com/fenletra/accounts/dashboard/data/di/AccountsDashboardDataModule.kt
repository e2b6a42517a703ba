/*
 * Dagger module, installed in the singleton component, that wires the accounts dashboard data
 * layer. It builds the account repository from its services, caches, flags, application scope and
 * time utility, creating the two domain mappers itself. It creates both network services through
 * the service factory, each with its own config and deployment channel. It also provides the card
 * visual preferences DataStore, qualified by CardVisualStorage and scoped as a singleton.
 */
package com.fenletra.accounts.dashboard.data.di

import android.app.Application

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory

import com.fenletra.accounts.dashboard.data.cache.AccountsDiskCache
import com.fenletra.accounts.dashboard.data.cache.AccountsMemoryCache
import com.fenletra.accounts.dashboard.data.cache.CardVisualStorage
import com.fenletra.accounts.dashboard.data.cache.UnifiedAccountsCache
import com.fenletra.accounts.dashboard.data.flag.AccountsListAlwaysOnFlag
import com.fenletra.accounts.dashboard.data.flag.AccountsListAlwaysOnRetriesFlag
import com.fenletra.accounts.dashboard.data.flag.AccountsListAlwaysOnRetriesForceRefreshFlag
import com.fenletra.accounts.dashboard.data.flag.AccountsListAlwaysOnRetriesRandomiseDataForTestingFlag
import com.fenletra.accounts.dashboard.data.repo.AccountRepositoryImpl
import com.fenletra.accounts.dashboard.data.repo.mapper.DpAccountDomainMapper
import com.fenletra.accounts.dashboard.data.repo.mapper.DpSummaryBalanceDomainMapper
import com.fenletra.accounts.dashboard.data.services.AccountsService
import com.fenletra.accounts.dashboard.data.services.helix.DepositAccountSettingService
import com.fenletra.accounts.interfaces.data.AccountRepository
import com.fenletra.business.utils.HelixMessagesAdapter
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.netbank.utils.CurrentTimeUtils
import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.ServiceConfigDp2
import com.fenletra.tools.environments.config.ServiceConfigHelix

import androidx.datastore.preferences.preferencesDataStoreFile

import dagger.Module
import dagger.hilt.components.SingletonComponent
import dagger.hilt.InstallIn
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.plus
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AccountsDashboardDataModule {

    /**
     * Has no scope annotation, so Dagger builds a new repository each time one is injected, while
     * the caches passed in follow their own scoping.
     */
    @Provides
    fun provideAccountRepository(
        dpAccountsService: AccountsService,
        depositAccountService: DepositAccountSettingService,
        helixMessagesAdapter: HelixMessagesAdapter,
        accountsMemoryCache: AccountsMemoryCache,
        accountsDiskCache: AccountsDiskCache,
        unifiedCache: UnifiedAccountsCache,
        accountsListAlwaysOnFlag: AccountsListAlwaysOnFlag,
        accountsListAlwaysOnRetriesFlag: AccountsListAlwaysOnRetriesFlag,
        accountsListAlwaysOnRetriesForceRefreshFlag: AccountsListAlwaysOnRetriesForceRefreshFlag,
        accountsListAlwaysOnRetriesRandomiseDataForTestingFlag:
            AccountsListAlwaysOnRetriesRandomiseDataForTestingFlag,
        @ApplicationCoroutineScope coroutineScope: CoroutineScope,
        currentTimeUtils: CurrentTimeUtils,
    ): AccountRepository {
        // The application-wide coroutine scope is handed to the repository as mockDataScope.
        return AccountRepositoryImpl(
            accountsService = dpAccountsService,
            depositAccountService = depositAccountService,
            helixMessagesAdapter = helixMessagesAdapter,
            accountsMemoryCache = accountsMemoryCache,
            accountsDiskCache = accountsDiskCache,
            unifiedCache = unifiedCache,
            accountDomainMapper = DpAccountDomainMapper(),
            flag = accountsListAlwaysOnFlag,
            summaryBalanceDomainMapper = DpSummaryBalanceDomainMapper(),
            accountsListAlwaysOnRetriesFlag = accountsListAlwaysOnRetriesFlag,
            accountsListAlwaysOnRetriesForceRefreshFlag = accountsListAlwaysOnRetriesForceRefreshFlag,
            accountsListAlwaysOnRetriesRandomiseDataForTestingFlag =
                accountsListAlwaysOnRetriesRandomiseDataForTestingFlag,
            mockDataScope = coroutineScope,
            currentTimeUtils = currentTimeUtils,
        )
    }

    /**
     * Unscoped: each injection asks the factory again, using the DP2 config and the Retail
     * channel.
     */
    @Provides
    fun provideAccountsService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2,
    ): AccountsService {
        return serviceFactory.create(
            AccountsService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Retail,
        )
    }

    /**
     * Singleton matters because DataStore allows only one active instance per file, and the
     * qualifier keeps this binding apart from other DataStore<Preferences> bindings.
     */
    @Provides
    @Singleton
    @CardVisualStorage
    fun provideCardVisualStorage(
        application: Application,
        @ApplicationCoroutineScope coroutineScope: CoroutineScope,
        coroutinesDispatcherProvider: CoroutinesDispatcherProvider,
    ): DataStore<Preferences> {
        // Preferences data will always be stored in the IO thread
        return PreferenceDataStoreFactory.create(
            scope = coroutineScope + coroutinesDispatcherProvider.IO,
        ) {
            // The lambda runs lazily and resolves a preferences file under the app's files
            // directory, named by CARD_VISUAL_STORAGE_NAME.
            application.preferencesDataStoreFile(CARD_VISUAL_STORAGE_NAME)
        }
    }

    /**
     * Unscoped as well, using the Helix config instead of DP2.
     */
    @Provides
    fun provideDepositAccountSettingService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigHelix,
    ): DepositAccountSettingService {
        // Uses the Fol channel, where the accounts service uses DP2 Retail.
        return serviceFactory.create(
            DepositAccountSettingService::class.java,
            environmentConfiguration,
            DeploymentChannel.Fol,
        )
    }
}
