package com.fenletra.buynowpaylater.ui.navigation.di

import android.content.Context
import com.fenletra.buynowpaylater.ui.api.navigation.BuyNowPayLaterNav
import com.fenletra.buynowpaylater.ui.navigation.BuyNowPayLaterOutbound
import com.fenletra.netbank.navigation.TokenisationNav
import dagger.hilt.EntryPoints

/**
 * Provides the buy now pay later navigation of [BuyNowPayLaterNavDependencies] for use in
 * composables.
 *
 * @param context any context of an application whose Hilt components expose the entry point.
 */
class BuyNowPayLaterNavigationProvider(context: Context) {

    private val entryPoint: BuyNowPayLaterNavDependencies =
        EntryPoints.get(context.applicationContext, BuyNowPayLaterNavDependencies::class.java)

    fun getBuyNowPayLaterInbound(): BuyNowPayLaterNav = entryPoint.buyNowPayLaterNav()

    fun getBuyNowPayLaterOutbound(): BuyNowPayLaterOutbound = entryPoint.buyNowPayLaterOutbound()

    fun getTokenisationNav(): TokenisationNav = entryPoint.tokenisationNav()
}
