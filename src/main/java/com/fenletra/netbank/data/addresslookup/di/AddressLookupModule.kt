/*
 * Hilt module in the singleton component that wires up address lookup: two services, a cache, and
 * the two repositories built on them. AddressLookupService is built by hand from the injected
 * OkHttpClient and a String bound elsewhere under the ADDRESS_LOOKUP_SERVICE_URL name. The content
 * service comes from ServiceFactory instead. The content repository pairs that service with
 * AddressLookupCache, which gets the application coroutine scope. No provider is scoped, so each
 * injection of these types builds a new object, including a new cache.
 */
package com.fenletra.netbank.data.addresslookup.di

import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.netbank.data.addresslookup.repository.AddressLookupAemServiceRepository
import com.fenletra.netbank.data.addresslookup.repository.AddressLookupAemServiceRepositoryImpl
import com.fenletra.netbank.data.addresslookup.repository.AddressLookupRepository
import com.fenletra.netbank.data.addresslookup.repository.AddressLookupRepositoryImpl
import com.fenletra.netbank.data.addresslookup.repository.EnvironmentSettings
import com.fenletra.netbank.data.addresslookup.service.AddressLookupContentService
import com.fenletra.netbank.data.addresslookup.service.AddressLookupService
import com.fenletra.netbank.data.addresslookup.service.DHPAddressLookupContentService
import com.fenletra.netbank.data.api.addresslookup.cache.AddressLookupCache
import com.fenletra.netbank.data.api.addresslookup.cache.AddressLookupCacheLifetime
import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.ServiceConfigDhpUnAuthenticated
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import retrofit2.converter.gson.GsonConverterFactory
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class AddressLookupModule {

    companion object {
        const val END_POINT = "https://addresslookup.example/"
        /**
         * Name of the String binding that holds the base URL of AddressLookupService; this module
         * uses it but does not provide it.
         */
        const val ADDRESS_LOOKUP_SERVICE_URL = "AddressLookUpServiceUrl"
    }

    @Provides
    fun providesAddressLookupContentRepository(
        addressLookupContentService: AddressLookupContentService,
        addressLookupCache: AddressLookupCache,
    ): AddressLookupAemServiceRepository = AddressLookupAemServiceRepositoryImpl(
        addressLookupContentService,
        addressLookupCache
    )

    @Provides
    fun providesAddressLookupRepository(
        addressLookupService: AddressLookupService,
        environmentSettings: EnvironmentSettings,
    ): AddressLookupRepository = AddressLookupRepositoryImpl(addressLookupService, environmentSettings)

    /**
     * Builds a fresh Retrofit instance on every call rather than sharing one.
     */
    @Provides
    fun providesAddressLookupService(
        okHttpClient: OkHttpClient,
        @Named(ADDRESS_LOOKUP_SERVICE_URL) url: String,
    ): AddressLookupService {
        // Each builder call returns the same builder, so the separate statements all configure
        // this one object.
        val addressLookupRetrofitClient: Retrofit.Builder = Retrofit.Builder()
        addressLookupRetrofitClient.client(okHttpClient)
        // Retrofit rejects a base URL whose path does not end in a slash, so the named URL must
        // end with one.
        addressLookupRetrofitClient.baseUrl(url)
        // Response bodies are turned into the service's model types with Gson.
        addressLookupRetrofitClient.addConverterFactory(GsonConverterFactory.create())
        return addressLookupRetrofitClient.build().create(AddressLookupService::class.java)
    }

    /**
     * The cache is handed the application-wide scope and its lifetime setting.
     */
    @Provides
    fun provideAddressLookupCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        cacheLifetime: AddressLookupCacheLifetime,
    ): AddressLookupCache = AddressLookupCache(appScope, cacheLifetime)

    /**
     * Asks ServiceFactory for the DHP content service, using the unauthenticated DHP configuration
     * and no deployment channel.
     */
    @Provides
    fun provideAddressLookupAemService(
        serviceFactory: ServiceFactory,
        dhpEnvironmentConfiguration: ServiceConfigDhpUnAuthenticated,
    ): AddressLookupContentService = serviceFactory.create(
        DHPAddressLookupContentService::class.java,
        dhpEnvironmentConfiguration,
        DeploymentChannel.None
    )
}
