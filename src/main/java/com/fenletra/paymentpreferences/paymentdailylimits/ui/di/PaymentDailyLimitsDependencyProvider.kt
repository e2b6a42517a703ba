/*
 * Gives code that Hilt does not inject a way to reach the CardsNav navigator, by reading it
 * through a Hilt entry point on the application graph.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.ui.di

import dagger.hilt.EntryPoints

import android.content.Context

import com.fenletra.netbank.navigation.cardsettings.CardsNav

/**
 * Looks up the feature's entry point from the application context.
 */
public class PaymentDailyLimitsDependencyProvider(appContext: Context) {

    /**
     * Looked up once, when the provider is built.
     */
    private val paymentDailyLimitsEntryPoint: PaymentDailyLimitsDependencies =
        EntryPoints.get(appContext, PaymentDailyLimitsDependencies::class.java)
    /**
     * Calls the entry point again on every read.
     */
    public val cardsNav: CardsNav get() = paymentDailyLimitsEntryPoint.cardsNav()

    public interface PaymentDailyLimitsDependencies {
        public fun cardsNav(): CardsNav
    }
}
