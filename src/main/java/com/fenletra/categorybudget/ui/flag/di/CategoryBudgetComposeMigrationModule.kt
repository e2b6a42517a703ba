/*
 * Hilt singleton module that builds a named constant Boolean flag and exposes it as
 * CategoryBudgetComposeMigrationFlag, so consumers inject the typed interface.
 */
package com.fenletra.categorybudget.ui.flag.di

import com.fenletra.categorybudget.ui.flag.CategoryBudgetComposeMigrationFlag
import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class CategoryBudgetComposeMigrationModule {
    companion object {
        /**
         * The factory builds a constant flag, so this value is always false.
         */
        @Provides
        @NamedConstantFlag(name = "CategoryBudgetComposeMigration")
        fun provideConstantFlag(constantFlagFactory: ConstantFlagFactory): Flag<Boolean> = constantFlagFactory.buildBooleanFlag(false)

        /**
         * The anonymous object forwards every Flag member to the named flag, so both bindings
         * report the same value.
         */
        @Provides
        fun provideCategoryBudgetComposeMigrationFlag(@NamedConstantFlag(name = "CategoryBudgetComposeMigration") flag: Flag<Boolean>): CategoryBudgetComposeMigrationFlag =
            object : CategoryBudgetComposeMigrationFlag, Flag<Boolean> by flag {}
    }
}
