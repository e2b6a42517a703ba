package com.fenletra.netbank.ui.addresslookup.di

import com.fenletra.netbank.addresslookup.ui.api.nav.AddressLookupNav
import com.fenletra.netbank.ui.addresslookup.nav.AddressLookupNavImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped

@Module
@InstallIn(ActivityComponent::class)
abstract class AddressLookupNavModule {

    /**
     * One AddressLookupNavImpl is shared by everything injected within the same activity.
     */
    @ActivityScoped
    @Binds
    abstract fun bindsAddressLookupNav(addressLookupNav: AddressLookupNavImpl): AddressLookupNav
}
