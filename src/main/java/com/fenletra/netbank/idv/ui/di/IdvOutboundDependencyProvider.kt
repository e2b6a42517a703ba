package com.fenletra.netbank.idv.ui.di

import dagger.hilt.android.EntryPointAccessors
import android.content.Context
import com.fenletra.netbank.idv.ui.nav.IdvOutbound

/**
 * Provides access to the [IdvOutbound] dependency to host modules without the entry point detail.
 *
 * @param appContext context is used for getting the Application dependency.
 */
class IdvOutboundDependencyProvider(appContext: Context) {

    /**
     * The entry point is looked up once, when the provider is built, so the application's
     * component must already exist at that point.
     */
    private val idvEntryPoint =
        EntryPointAccessors.fromApplication(appContext, IdvDependency::class.java)

    fun getZpoOutbound() = idvEntryPoint.idvOutbound()

    interface IdvDependency {
        fun idvOutbound(): IdvOutbound
    }
}
