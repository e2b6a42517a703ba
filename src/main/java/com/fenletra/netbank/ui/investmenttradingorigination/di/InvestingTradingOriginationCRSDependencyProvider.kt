/*
 * Pulls the outbound customer CRS navigation from a Hilt entry point. The entry point is resolved
 * once, from the application context, when the provider is constructed.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.di

import android.content.Context
import com.fenletra.netbank.ui.investmenttradingorigination.navigation.InvestingTradingOriginationOutbound
import dagger.hilt.EntryPoints

class InvestingTradingOriginationCRSDependencyProvider(appContext: Context) {
    private val customerCRSEntryPoint =
        EntryPoints.get(
            appContext.applicationContext,
            InvestingTradingOriginationCustomerCRSDependency::class.java,
        )

    /**
     * The getter calls the entry point on every access, so whether the same instance is returned
     * depends on the binding's scope.
     */
    val customerCrsNav get() = customerCRSEntryPoint.investingTradingOriginationOutBound()

    // Entry point that exposes the customer CRS outbound navigation
    interface InvestingTradingOriginationCustomerCRSDependency {

        fun investingTradingOriginationOutBound(): InvestingTradingOriginationOutbound
    }
}
