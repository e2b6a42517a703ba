/*
 * Tells Hilt, in the app-wide singleton component, which implementation to supply when either
 * address lookup model interface is injected.
 */
package com.fenletra.netbank.business.addresslookup.di

import com.fenletra.netbank.business.addresslookup.AddressLookupContentModel
import com.fenletra.netbank.business.addresslookup.AddressLookupContentModelImpl
import com.fenletra.netbank.business.addresslookup.AddressLookupModel
import com.fenletra.netbank.business.addresslookup.AddressLookupModelImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Binds [AddressLookupModel] and [AddressLookupContentModel]
 */
@Module
@InstallIn(SingletonComponent::class)
interface AddressLookupBusinessModule {

    /**
     * Injecting AddressLookupModel yields an AddressLookupModelImpl, which Hilt must be able to
     * construct itself.
     */
    @Binds
    fun bindsAddressLookupModel(
            addressLookupModelImpl: AddressLookupModelImpl
    ): AddressLookupModel

    /**
     * Each interface may have only one such binding here, or Hilt reports a duplicate.
     */
    @Binds
    fun bindsAddressLookupContentModel(
            addressLookupContentModel: AddressLookupContentModelImpl
    ): AddressLookupContentModel
}
