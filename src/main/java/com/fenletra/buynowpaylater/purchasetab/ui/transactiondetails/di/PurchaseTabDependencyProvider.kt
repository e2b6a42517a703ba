/*
 * Looks up a Hilt entry point from the given context and hands out the BuyNowPayLaterNav that it
 * supplies.
 */
package com.fenletra.buynowpaylater.purchasetab.ui.transactiondetails.di

import android.content.Context
import com.fenletra.buynowpaylater.ui.api.navigation.BuyNowPayLaterNav
import dagger.hilt.EntryPoints

/**
 * Provides UI-module Hilt entry points.
 */
internal class PurchaseTabDependencyProvider(appContext: Context) {

    /**
     * Resolved once at construction, so a context without a matching Hilt component fails here
     * rather than at the first getter call.
     */
    private val entryPoint: PurchaseTabUiDependencies =
        EntryPoints.get(appContext, PurchaseTabUiDependencies::class.java)

    fun getBuyNowPayLaterNav(): BuyNowPayLaterNav = entryPoint.buyNowPayLaterNav()

    internal interface PurchaseTabUiDependencies {
        fun buyNowPayLaterNav(): BuyNowPayLaterNav
    }
}
