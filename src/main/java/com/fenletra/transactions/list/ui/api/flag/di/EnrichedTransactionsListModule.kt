package com.fenletra.transactions.list.ui.api.flag.di

import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import com.fenletra.transactions.list.ui.api.flag.EnrichedTransactionsListFlag
import dagger.Module
import dagger.Provides

/**
 * Dependency Injection module for [EnrichedTransactionsListFlag].
 */
@Module
abstract class EnrichedTransactionsListModule {

    /**
     * Provider functions sit in the companion object so Dagger can call them statically from this
     * abstract module.
     */
    companion object {
        /**
         * Provide a [Flag] configured to always return a static value (false).
         */
        @Provides
        @NamedConstantFlag("EnrichedTransactionsList")
        fun provideConstantFlag(
            constantFlagFactory: ConstantFlagFactory
        ) = constantFlagFactory.buildBooleanFlag(false)

        /**
         * Provide [EnrichedTransactionsListFlag] delegating to the constant [Flag].
         */
        @Provides
        fun provideEnrichedTransactionsListFlag(
            @NamedConstantFlag("EnrichedTransactionsList") flag: Flag<Boolean>
        ): EnrichedTransactionsListFlag = object : EnrichedTransactionsListFlag, Flag<Boolean> by flag {}
    }
}
