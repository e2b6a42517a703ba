package com.fenletra.accounts.details.ui.di

import com.fenletra.accounts.details.ui.nav.AccountDetailsInbound
import com.fenletra.accounts.details.ui.nav.AccountDetailsInboundImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * Installed in the activity component, so each activity gets its own AccountDetailsInbound bound
 * to AccountDetailsInboundImpl.
 */
@Module
@InstallIn(ActivityComponent::class)
internal abstract class AccountDetailsModule {

    @Binds
    abstract fun bindAccountDetailsInbound(
        impl: AccountDetailsInboundImpl
    ): AccountDetailsInbound
}
