/*
 * Binds AccountsStatementsDhpRepointFlag to a constant boolean flag. The first provider builds a
 * named constant flag set to false. The second wraps that named Flag<Boolean> in an anonymous
 * object that delegates every Flag member to it, so consumers of the interface receive the
 * constant flag.
 */
package com.fenletra.statements.data.api.flag.di

import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import com.fenletra.statements.data.api.flag.AccountsStatementsDhpRepointFlag
import dagger.Module
import dagger.Provides

@Module
abstract class AccountsStatementsDhpRepointModule
{
    companion object
    {
        @Provides
        @NamedConstantFlag(name = "AccountsStatementsDhpRepoint")
        fun provideConstantFlag(constantFlagFactory: ConstantFlagFactory): Flag<Boolean>
        {
            return constantFlagFactory.buildBooleanFlag(value = false)
        }

        @Provides
        fun provideAccountsStatementsDhpRepointFlag(@NamedConstantFlag(name = "AccountsStatementsDhpRepoint") flag: Flag<Boolean>): AccountsStatementsDhpRepointFlag
        {
            return object : AccountsStatementsDhpRepointFlag, Flag<Boolean> by flag {}
        }
    }
}
