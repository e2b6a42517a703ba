/*
 * Provides SearchTransactionsFiltersDesignUpliftFlag backed by a constant boolean flag built with
 * false, rather than a remotely driven switch key like the suggestions experiment.
 */
package com.fenletra.universalsearch.ui.flag.di

import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import com.fenletra.universalsearch.ui.flag.SearchTransactionsFiltersDesignUpliftFlag
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class SearchTransactionsFiltersDesignUpliftModule {

    companion object {

        @Provides
        @NamedConstantFlag("SearchTransactionsFiltersDesignUplift")
        fun provideConstantFlag(constantFlagFactory: ConstantFlagFactory): Flag<Boolean> {
            return constantFlagFactory.buildBooleanFlag(false)
        }

        @Provides
        fun provideSearchTransactionsFiltersDesignUpliftFlag(
            @NamedConstantFlag("SearchTransactionsFiltersDesignUplift") flag: Flag<Boolean>
        ): SearchTransactionsFiltersDesignUpliftFlag {
            // Class delegation forwards every Flag member, such as variation and variationFlow, to
            // the named constant flag, so this object only adds the marker type.
            return object : SearchTransactionsFiltersDesignUpliftFlag, Flag<Boolean> by flag {}
        }
    }
}
