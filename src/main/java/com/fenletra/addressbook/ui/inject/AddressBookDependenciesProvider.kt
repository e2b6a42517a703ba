/*
 * Lets code that Hilt does not inject reach the address book outbound navigation in the singleton
 * graph through a Hilt entry point.
 */
package com.fenletra.addressbook.ui.inject

import android.content.Context
import com.fenletra.addressbook.ui.navigation.AddressBookOutbound
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

class AddressBookDependenciesProvider(appContext: Context) {
    /**
     * Resolved once, when this object is built. appContext must be the Hilt application itself, or
     * EntryPoints.get throws.
     */
    private val addressBookEntryPoint: AddressBookDependencies =
        EntryPoints.get(appContext, AddressBookDependencies::class.java)

    /**
     * Asks the entry point again on every read, so whether callers share one instance depends on
     * that binding's scope.
     */
    val addressBookOutbound get() = addressBookEntryPoint.addressBookOutbound()

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface AddressBookDependencies {
        fun addressBookOutbound(): AddressBookOutbound
    }
}
