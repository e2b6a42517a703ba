/*
 * Hilt singleton-component module for YelloWelcomeEligibilityExplainerUpliftFlag: it provides a
 * ConstantFlagFactory boolean flag built from false under a name qualifier, then exposes that flag
 * through an anonymous object that implements the feature interface by delegation.
 */
package com.fenletra.yello.ui.flag.di

import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import com.fenletra.yello.ui.flag.YelloWelcomeEligibilityExplainerUpliftFlag
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides

@Module
@InstallIn(SingletonComponent::class)
abstract class YelloWelcomeEligibilityExplainerUpliftModule {

    companion object {
        @Provides
        @NamedConstantFlag(name = "YelloWelcomeEligibilityExplainerUplift")
        fun provideConstantFlag(constantFlagFactory: ConstantFlagFactory) =
            constantFlagFactory.buildBooleanFlag(false)

        /**
         * The provider has no scope annotation, so each injection gets a new wrapper object.
         */
        @Provides
        fun provideYelloWelcomeEligibilityExplainerUpliftFlag(
            @NamedConstantFlag(name = "YelloWelcomeEligibilityExplainerUplift") flag: Flag<Boolean>
        ): YelloWelcomeEligibilityExplainerUpliftFlag =
            object : YelloWelcomeEligibilityExplainerUpliftFlag, Flag<Boolean> by flag {}
    }
}
