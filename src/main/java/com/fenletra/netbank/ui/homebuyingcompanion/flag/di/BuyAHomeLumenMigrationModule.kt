/*
 * Hilt singleton module that binds BuyAHomeLumenMigrationFlag to a constant Boolean flag built by
 * ConstantFlagFactory. The constant flag is first provided under a named qualifier, then wrapped
 * in an object that delegates every Flag call to it.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.flag.di

import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import com.fenletra.netbank.ui.homebuyingcompanion.flag.BuyAHomeLumenMigrationFlag
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class BuyAHomeLumenMigrationModule {
    companion object {
        @NamedConstantFlag(name = "BuyAHomeLumenMigration")
        @Provides
        fun provideConstantFlag(constantFlagFactory: ConstantFlagFactory): Flag<Boolean> {
            // Always false, because this module registers no switch key; changing the value means
            // editing it here.
            return constantFlagFactory.buildBooleanFlag(false)
        }

        @Provides
        fun provideBuyAHomeLumenMigrationFlag(
            @NamedConstantFlag(name = "BuyAHomeLumenMigration") flag: Flag<Boolean>
        ): BuyAHomeLumenMigrationFlag {
            return object :
                BuyAHomeLumenMigrationFlag, Flag<Boolean> by flag {
            }
        }
    }
}
