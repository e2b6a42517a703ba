/*
 * Exposes RepaymentSelectorNav to app-wide Hilt injection through a provider that wraps the
 * injected Context.
 */
package com.fenletra.buynowpaylater.repaymentselector.ui.di

import android.content.Context
import com.fenletra.buynowpaylater.repaymentselector.ui.api.navigation.RepaymentSelectorNav
import com.fenletra.buynowpaylater.repaymentselector.ui.navigation.RepaymentSelectorNavImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class RepaymentSelectorNavigationModule {

    /**
     * Unscoped, so each injection point receives a new RepaymentSelectorNavImpl instance.
     */
    @Provides
    fun provideRepaymentSelectorNav(appContext: Context): RepaymentSelectorNav =
        RepaymentSelectorNavImpl(appContext)
}
