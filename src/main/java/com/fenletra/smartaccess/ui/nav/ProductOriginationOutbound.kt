/*
 * Reaches the singleton Hilt component's AddressLookupNav through an entry point, which serves
 * code that cannot have it injected directly.
 */
package com.fenletra.smartaccess.ui.nav

import android.content.Context
import com.fenletra.netbank.addresslookup.ui.api.nav.AddressLookupNav
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

class ProductOriginationOutbound(
    appContext: Context,
) {

    private val entryPoint = EntryPoints.get(
        appContext, OutboundDependency::class.java
    )

    /**
     * Each read asks the entry point again, so callers get whatever the component provides at that
     * moment.
     */
    val addressLookupNav: AddressLookupNav
        get() = entryPoint.addressLookupNav()

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface OutboundDependency {

        fun addressLookupNav(): AddressLookupNav
    }
}
