/*
 * Binds the migration flag in the singleton component: a Boolean constant flag built as false is
 * provided under a name qualifier, and the typed flag interface delegates every Flag member to
 * that qualified flag.
 */
package com.fenletra.netbank.business.homebuyingcompanion.flag.di

import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import com.fenletra.netbank.business.homebuyingcompanion.flag.BuyAHomeDHPMigrationFlag
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class BuyAHomeDHPMigrationModule {

    companion object {
        @Provides
        fun provideBuyAHomeDHPMigrationFlag(@NamedConstantFlag("BuyAHomeDHPMigration") flag: Flag<Boolean>): BuyAHomeDHPMigrationFlag = object : BuyAHomeDHPMigrationFlag, Flag<Boolean> by flag {}
        /**
         * The qualifier name here must match the one on the parameter above, or Dagger cannot
         * resolve it.
         */
        @Provides
        @NamedConstantFlag("BuyAHomeDHPMigration")
        fun provideConstantFlag(constantFlagFactory: ConstantFlagFactory): Flag<Boolean> = constantFlagFactory.buildBooleanFlag(false)
    }
}
