package com.fenletra.merchants.legacymerchants.ui.di

import android.content.Context

import com.fenletra.merchants.legacymerchants.ui.nav.MerchantOutbound
import com.fenletra.merchants.merchanttransactions.ui.api.navigation.MerchantTransactionsNavigation
import dagger.hilt.EntryPoints

/**
 * Provides the dependencies of [MerchantNavigationDependencies] for use in composables.
 *
 * @param appContext Interface to global information about an application environment.
 */
class MerchantExternalNavigationProvider(appContext: Context) {

    /**
     * Resolved once at construction from the singleton component; the getters below read it on
     * every access rather than caching their own copies, so each call returns whatever that
     * component supplies.
     */
    private val entryPoint: MerchantNavigationDependencies = EntryPoints.get(
        appContext,
        MerchantNavigationDependencies::class.java,
    )

    /**
     * Outbound navigation interface for merchant-specific features.
     */
    val merchantNavigationOutbound: MerchantOutbound
        get() = entryPoint.merchantNavigationOutbound

    /**
     * Dagger entry point for accessing the MerchantTransactionsNavigation feature.
     */
    val merchantTransactionsNavigation: MerchantTransactionsNavigation
        get() = entryPoint.merchantTransactionsNavigation
}
