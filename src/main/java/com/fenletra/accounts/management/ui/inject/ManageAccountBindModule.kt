/*
 * Hilt module installed in the singleton component that binds AccountManageInbound to
 * AccountManageInboundImpl, so any code injecting the interface receives that implementation.
 */
package com.fenletra.accounts.management.ui.inject

import com.fenletra.accounts.management.ui.navigation.AccountManageInbound
import com.fenletra.accounts.management.ui.navigation.AccountManageInboundImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ManageAccountBindModule {

    @Binds
    abstract fun bindAccountManageInbound(
        impl: AccountManageInboundImpl
    ): AccountManageInbound
}
