/*
 * Supplies AccountsListAlwaysOnRetriesForceRefreshFlag to the application-wide Hilt component.
 * ConstantFlagFactory builds a Boolean Flag from false under the qualifier name
 * "AccountsListAlwaysOnRetriesForceRefresh", and the typed provider wraps that Flag in an object
 * that delegates every Flag member to it.
 */
package com.fenletra.accounts.dashboard.data.flag.di

import com.fenletra.accounts.dashboard.data.flag.AccountsListAlwaysOnRetriesForceRefreshFlag
import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class AccountsListAlwaysOnRetriesForceRefreshModule {

    companion object {
        /**
         * Provides the flag to track if accounts list retries should perform a force refresh.
         */
        @Provides
        fun provideAccountsListAlwaysOnRetriesForceRefreshFlag(
            @NamedConstantFlag(name = "AccountsListAlwaysOnRetriesForceRefresh") flag: Flag<Boolean>
        ): AccountsListAlwaysOnRetriesForceRefreshFlag = object : AccountsListAlwaysOnRetriesForceRefreshFlag,
            Flag<Boolean> by flag {}

        /**
         * This provider has no scope, so Dagger calls it for each injection of the qualified Flag.
         * Its name must match the parameter qualifier of the typed provider above.
         */
        @Provides
        @NamedConstantFlag(name = "AccountsListAlwaysOnRetriesForceRefresh")
        fun provideConstantFlag(constantFlagFactory: ConstantFlagFactory): Flag<Boolean> {
            return constantFlagFactory.buildBooleanFlag(false)
        }
    }
}
