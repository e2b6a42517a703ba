/*
 * Provides the Zero Product Origination data layer to the singleton graph. A private
 * SharedPreferences file is wrapped with the injected Cipher into a DataStorage. That storage
 * becomes the secure storage of ZeroProductOnboardingCache, which the repository uses together
 * with the DHP service. The two qualifiers keep this file and storage apart from other
 * SharedPreferences and DataStorage bindings. No provider here carries a scope annotation, so
 * Dagger calls each one again for every injection that needs it.
 */
package com.fenletra.netbank.data.zpoonboarding.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.fenletra.crypto.Cipher
import com.fenletra.dpservice.DpRetrofitResultHandler
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.data.zpoonboarding.repository.ZeroProductOriginationRepository
import com.fenletra.netbank.data.zpoonboarding.repository.ZeroProductOriginationRepositoryImpl
import com.fenletra.netbank.data.zpoonboarding.service.DHPZeroProductOriginationService
import com.fenletra.netbank.zpoonboarding.data.api.cache.ZeroProductOnboardingCache
import com.fenletra.netbank.zpoonboarding.data.api.cache.ZeroProductOriginationCacheLifetime
import com.fenletra.repository.customerdetails.CustomerDetailsRepository
import com.fenletra.storage.CipherSharedPreferencesDataStorage
import com.fenletra.storage.DataStorage
import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.ServiceConfigDhpUnAuthenticated
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope

/**
 * Name of the shared preferences file backing the ZPO cache.
 */
private const val ZPO_SHARED_PREFERENCES = "ZeroProductOnboardingCachePreferences"

/**
 * Dagger module to house all dependencies for the Zero Product Origination data layer.
 */
@Module
@InstallIn(SingletonComponent::class)
class ZPODataModule {

	/**
	 * Arguments go to ZeroProductOriginationRepositoryImpl positionally, so their order must
	 * follow its constructor; the service passed in is the unauthenticated DHP one built below.
	 */
	@Provides
	fun provideZPORepository(
		zpoServiceDhp: DHPZeroProductOriginationService,
		zeroProductOnboardingCache: ZeroProductOnboardingCache,
		dpRetrofitResultHandler: DpRetrofitResultHandler,
		gson: Gson,
		customerDetailsRepository: CustomerDetailsRepository
	): ZeroProductOriginationRepository = ZeroProductOriginationRepositoryImpl(
		zpoServiceDhp,
		zeroProductOnboardingCache,
		dpRetrofitResultHandler,
		gson,
		customerDetailsRepository
	)

	/**
	 * Both DataStorage parameters share a type, so only their qualifiers decide which one becomes
	 * secureStorage (the ciphered ZPO file) and which becomes the app-wide preferences.
	 */
	@Provides
	fun provideZeroProductOriginationCache(
		@ApplicationCoroutineScope
		appScope: CoroutineScope,
		cacheLifetime: ZeroProductOriginationCacheLifetime,
		@ZPOPreferencesStorage
		dataStorage: DataStorage,
		@AppPreferencesStorage
		appPreferences: DataStorage
	): ZeroProductOnboardingCache =
		ZeroProductOnboardingCache(
			coroutineScope = appScope,
			lifetime = cacheLifetime,
			secureStorage = dataStorage,
			appPreferences = appPreferences
		)

	/**
	 * Wraps the ZPO preferences file with the injected Cipher; the qualifier means this
	 * DataStorage is injected only where ZPOPreferencesStorage is requested.
	 */
	@Provides
	@ZPOPreferencesStorage
	fun provideZeroProductOriginationPreferencesDataStorage(
		@ZPOCachePreferences
		preferences: SharedPreferences,
		cipher: Cipher
	): DataStorage =
		CipherSharedPreferencesDataStorage(
			preferences,
			cipher
		)

	/**
	 * The service interface instance is built by ServiceFactory from the unauthenticated DHP
	 * configuration with DeploymentChannel.None.
	 */
	@Provides
	fun provideZeroProductOriginationServiceDhp(
		serviceFactory: ServiceFactory,
		environmentConfiguration: ServiceConfigDhpUnAuthenticated,
	): DHPZeroProductOriginationService =
		serviceFactory.create(
			DHPZeroProductOriginationService::class.java,
			environmentConfiguration,
			DeploymentChannel.None
		)

	/**
	 * MODE_PRIVATE limits the file to this app, and Android hands back the same SharedPreferences
	 * instance for the same file name within a process, so repeated provisions share state.
	 */
	@Provides
	@ZPOCachePreferences
	fun provideZpoCachePreferences(
		application: Application
	): SharedPreferences =
		application.getSharedPreferences(ZPO_SHARED_PREFERENCES, Context.MODE_PRIVATE)
}
