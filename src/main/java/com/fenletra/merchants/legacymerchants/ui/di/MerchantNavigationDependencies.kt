package com.fenletra.merchants.legacymerchants.ui.di

import com.fenletra.merchants.legacymerchants.ui.nav.MerchantOutbound
import com.fenletra.merchants.merchanttransactions.ui.api.navigation.MerchantTransactionsNavigation
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Contains the merchants entry point to be used within composables.
 * @see [EntryPoint].
 *
 * Usage:
 *  >>> val entryPoint = EntryPoints.get(
 * >>>     appContext,
 * >>>     MerchantNavigationDependencies::class.java,
 * >>> )
 *
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface MerchantNavigationDependencies {

    /**
     * Exposed as an entry point so code that is not injected, such as composables, can still reach
     * the outbound navigation from the singleton graph.
     */
    val merchantNavigationOutbound: MerchantOutbound

    /**
     * Adding a member here makes it reachable through MerchantExternalNavigationProvider only if a
     * matching getter is added there too.
     */
    val merchantTransactionsNavigation: MerchantTransactionsNavigation
}
