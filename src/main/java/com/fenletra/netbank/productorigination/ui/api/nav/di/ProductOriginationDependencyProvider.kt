/*
 * Gives code that is not injected access to the ProductOriginationUpliftOutbound binding. It
 * fetches a Hilt entry point from the singleton component reachable through the given application
 * context.
 */
package com.fenletra.netbank.productorigination.ui.api.nav.di

import android.content.Context
import com.fenletra.netbank.productorigination.ui.api.nav.nav.ProductOriginationUpliftOutbound
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

class ProductOriginationDependencyProvider(appContext: Context) {
    private val entryPoint =
        EntryPoints.get(
            appContext,
            ProductOriginationDependency::class.java,
        )

    /**
     * Read through the entry point on every access rather than stored in a field.
     */
    val productOriginationUpliftOutbound: ProductOriginationUpliftOutbound
        get() = entryPoint.productOriginationUpliftOutbound()

    /**
     * Interface for accessing product origination dependencies.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ProductOriginationDependency {
        fun productOriginationUpliftOutbound(): ProductOriginationUpliftOutbound
    }
}
