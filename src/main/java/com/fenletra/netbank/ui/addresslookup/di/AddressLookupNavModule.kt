/*
 * Tells Hilt to supply AddressLookupNavImpl wherever AddressLookupNav is injected, installed in
 * the application-wide component.
 */
package com.fenletra.netbank.ui.addresslookup.di

import com.fenletra.netbank.addresslookup.ui.api.nav.AddressLookupNav
import com.fenletra.netbank.ui.addresslookup.nav.AddressLookupNavImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class AddressLookupNavModule {

    /**
     * One AddressLookupNavImpl is shared by everything injected in the app.
     */
    @Singleton
    @Binds
    abstract fun bindsAddressLookupNav(addressLookupNav: AddressLookupNavImpl): AddressLookupNav
}
