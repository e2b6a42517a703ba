/*
 * Supplies AccountsListAlwaysOnFlag to the application-wide Hilt component. ConstantFlagFactory
 * builds a Boolean Flag from false under the name "AccountsListAlwaysOn", and the typed provider
 * wraps that Flag in an object that delegates every Flag member to it.
 */
package com.fenletra.accounts.dashboard.data.flag.di

import com.fenletra.accounts.dashboard.data.flag.AccountsListAlwaysOnFlag
import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class AccountsListAlwaysOnModule {

    companion object {
        /**
         * Provides always on response feature flags
         */
        @Provides
        fun provideAccountsListAlwaysOnFlag(
            @NamedConstantFlag(name = "AccountsListAlwaysOn") flag: Flag<Boolean>
        ): AccountsListAlwaysOnFlag = object : AccountsListAlwaysOnFlag, Flag<Boolean> by flag {}

        /**
         * This qualifier name must equal the one on the parameter of
         * provideAccountsListAlwaysOnFlag, or Dagger finds no binding for that qualified
         * Flag<Boolean>.
         */
        @Provides
        @NamedConstantFlag(name = "AccountsListAlwaysOn")
        fun provideConstantFlag(constantFlagFactory: ConstantFlagFactory): Flag<Boolean> {
            return constantFlagFactory.buildBooleanFlag(false)
        }
    }
}
