package com.fenletra.netbank.ui.commsec.di

import com.fenletra.netbank.ui.commsec.view.navigation.EverydayInvestingNav
import com.fenletra.netbank.ui.commsec.view.navigation.EverydayInvestingNavImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in the singleton component, where its requesters (the investing inbound, the route
 * mapper and investment trading's outbound) are.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class EverydayInvestingBindModule {

    @Binds
    abstract fun bindEverydayInvestingInbound(
        everydayInvestingNav: EverydayInvestingNavImpl
    ): EverydayInvestingNav
}
