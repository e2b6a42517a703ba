package com.fenletra.accounts.details.ui.di

import com.fenletra.accounts.details.ui.nav.AccountDetailsInbound
import com.fenletra.accounts.details.ui.nav.AccountDetailsInboundImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in the singleton component, where the accounts outbound asks for it; unscoped, so each
 * injection gets its own AccountDetailsInboundImpl.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class AccountDetailsModule {

    @Binds
    abstract fun bindAccountDetailsInbound(
        impl: AccountDetailsInboundImpl
    ): AccountDetailsInbound
}
