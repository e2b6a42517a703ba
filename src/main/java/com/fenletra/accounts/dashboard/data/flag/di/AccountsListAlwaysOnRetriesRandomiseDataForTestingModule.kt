/*
 * Supplies AccountsListAlwaysOnRetriesRandomiseDataForTestingFlag to the application-wide Hilt
 * component. It wraps a Boolean Flag, built by ConstantFlagFactory from false, in an object that
 * delegates every Flag member to it.
 */
package com.fenletra.accounts.dashboard.data.flag.di

import com.fenletra.accounts.dashboard.data.flag.AccountsListAlwaysOnRetriesRandomiseDataForTestingFlag
import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class AccountsListAlwaysOnRetriesRandomiseDataForTestingModule {

    companion object {
        /**
         * Provides the flag to track if accounts list retries should include some randomness to facilitate
         * testing.
         */
        @Provides
        fun provideAccountsListAlwaysOnRetriesRandomiseDataForTestingFlag(
            @NamedConstantFlag(name = "AccountsListAlwaysOnRetriesRandomiseDataForTesting") flag: Flag<Boolean>
        ): AccountsListAlwaysOnRetriesRandomiseDataForTestingFlag =
            object : AccountsListAlwaysOnRetriesRandomiseDataForTestingFlag, Flag<Boolean> by flag {}

        /**
         * Bound under the qualifier name "AccountsListAlwaysOnRetriesRandomiseDataForTesting",
         * which must match the parameter qualifier of the typed provider above. It has no scope,
         * so Dagger calls it for each injection.
         */
        @Provides
        @NamedConstantFlag(name = "AccountsListAlwaysOnRetriesRandomiseDataForTesting")
        fun provideConstantFlag(constantFlagFactory: ConstantFlagFactory): Flag<Boolean> {
            return constantFlagFactory.buildBooleanFlag(false)
        }
    }
}
