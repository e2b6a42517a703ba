package com.fenletra.netbak.data.addresslookup

import com.fenletra.netbank.data.addresslookup.di.AddressLookupModule
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named

@Module
@InstallIn(SingletonComponent::class)
class ReleaseModule {

    /**
     * Base address injected wherever the address lookup service URL string is requested: the address service's host,
     * unless the system property netbank.addressLookupUrl names another (the local stand-in of its servers).
     */
    @Provides
    @Named(AddressLookupModule.ADDRESS_LOOKUP_SERVICE_URL)
    fun providesAddressLookupServiceUrl(): String = System.getProperty("netbank.addressLookupUrl") ?: "https://addresslookup.example/"

}
