package com.fenletra.netbak.data.addresslookup

import dagger.Module
import dagger.Provides

@Module
class ReleaseModule {

    /**
     * Base address injected wherever the address lookup service URL string is requested.
     */
    @Provides
    fun providesAddressLookupServiceUrl(): String = "https://addresslookup.example/"

}
