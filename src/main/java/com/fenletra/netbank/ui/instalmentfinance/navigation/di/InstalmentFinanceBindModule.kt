/*
 * Binds InstalmentFinanceInbound to InstalmentFinanceInboundImpl in the application-wide singleton
 * component, so callers can inject the interface.
 */
package com.fenletra.netbank.ui.instalmentfinance.navigation.di

import com.fenletra.netbank.ui.instalmentfinance.navigation.InstalmentFinanceInbound
import com.fenletra.netbank.ui.instalmentfinance.navigation.InstalmentFinanceInboundImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * No code calls this module directly; Hilt picks it up from its annotations.
 */
@Suppress("unused")
@Module
@InstallIn(SingletonComponent::class)
internal abstract class InstalmentFinanceBindModule {

    @Binds
    abstract fun bindInstalmentFinanceInbound(
        impl: InstalmentFinanceInboundImpl
    ): InstalmentFinanceInbound
}
